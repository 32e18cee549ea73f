/*
 * Books a table through the reservation API, feeds a feedback push for that booking straight into
 * the app's messaging service, and follows it from Home's News feed into the feedback prompt. The
 * prompt sends a rating and a text. The restaurant's page is then opened on its Reviews tab to
 * find that text. The push carries the booking's id and time, so the booking has to exist before
 * the push is built.
 */
package com.belnoro.feature.feedback

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.start.AppDriver
import com.google.firebase.messaging.RemoteMessage
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feedback push for Mali's booking shows on the News feed; its prompt sends her review, which Lemongrass House's Reviews tab shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BookingFeedbackFromNewsFeedTest : AppDriver() {

    @Test
    fun aReviewSentFromTheFeedbackPromptIsOnTheRestaurantsReviews() {
        launchToHome()
        val core = signInMali()
        val home = opened.last()
        // Tomorrow at 20:00 in Bangkok time, so the booking lies in the future whatever time zone
        // the test machine uses.
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        // Runs off the main thread because Retrofit's execute makes a blocking call; the returned
        // booking's id goes into the push below.
        val booking = offMain { core.retrofit.create(ReservationAPI::class.java).createBooking(CreateBookingRequest(1, 2,
            DateUtils.formatApiDateTime(at.millis), null, null, 15, null, "app", "Mali Sukjai", "0810000001", "mali@example.test"), 0, null)
            .execute().body()!! }
        // The push that the system hands to the app's messaging service.
        Robolectric.setupService(BelnoroFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "feedback")
            putString("title", "How was Lemongrass House?")
            putString("feedback", """{"userId":1,"bookingId":${booking.id},"bookingDate":"$at","bookingDiscount":15,"restaurantName":"Lemongrass House","restaurantImageUrl":""}""")
        }))
        views(home.window.decorView).first { it.contentDescription == "News feed" }.performClick()
        settle { texts(home).contains("How was Lemongrass House?") }
        click("How was Lemongrass House?")

        val prompt = opened.last()
        // The Send review text is awaited only after the rating is set, before any review text is
        // typed.
        views(prompt.window.decorView).filterIsInstance<RatingBar>().first().rating = 4f
        settle { texts(prompt).contains("Send review") }
        views(prompt.window.decorView).filterIsInstance<EditText>().first().setText("Great green curry")
        click("Send review")

        start(RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null))
        val page = opened.last()
        settle { texts(page).contains("Reviews") }
        // Reviews is a label inside a tab, so the walk up its parents finds the first clickable
        // ancestor, and that ancestor takes the click.
        generateSequence(find(page.window.decorView, "Reviews")) { it.parent as? View }.first { it.isClickable }.performClick()
        settle { texts(page).contains("Great green curry") }
        assertTrue("${texts(page)}", texts(page).contains("Great green curry"))
    }
}
