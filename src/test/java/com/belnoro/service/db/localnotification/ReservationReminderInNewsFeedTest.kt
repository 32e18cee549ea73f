package com.belnoro.service.db.localnotification

import android.content.Intent
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.feature.reservation.details.ReservationDetailsActivity
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.start.AppDriver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** Mali books tomorrow 20:00; when its reminder's time comes the News feed lists it, and it opens the booking. */
@RunWith(RobolectricTestRunner::class)
class ReservationReminderInNewsFeedTest : AppDriver() {

    @Test
    fun theReminderRunsWhenItsTimeComesAndOpensTheBooking() {
        launchToHome()
        val core = signInMali()
        // What the restaurant page hands on when Reserve is pressed: the restaurant and a free slot.
        val restaurant = offMain { core.retrofit.create(RestaurantsAPI::class.java)
            .getRestaurantDetail(1, 2, null, "", 0, null, null, null).execute().body()!! }.toRestaurantDetailItem()
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        start(Intent(app, ReservationDetailsActivity::class.java).putExtra("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT",
            SelectedRestaurant(2, TimeSlotItem(at.millis, at, "20:00", 15, "-15", false, true, true), null, restaurant)))
        click("Confirm")
        // The confirmation lies on Home (the app's task stack); back leads there.
        opened.removeAt(opened.lastIndex).finish()
        val home = opened.last()

        // Its time comes (two hours before the table): the phone's clock moves on past it.
        later(Duration.ofHours(48))
        views(home.window.decorView).first { it.contentDescription == "News feed" }.performClick()
        val reminder = "You have a table booked soon. See you there!"
        settle { texts(home).contains(reminder) }
        click(reminder)

        val booking = opened.last()
        assertEquals(ReservationConfirmationActivity::class.java, booking.javaClass)
        settle { texts(booking).contains("20:00 · 15% off") }
        assertTrue("${texts(booking)}", texts(booking).containsAll(listOf("Lemongrass House", "20:00 · 15% off")))
    }

    /** The server's reminder push for Mali's booking is listed on the News feed as a booking reminder, and opens the booking. */
    @Test
    fun theBookingReminderPushIsListedAndOpensTheBooking() {
        launchToHome()
        val core = signInMali()
        val home = opened.last()
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        val booking = offMain { core.retrofit.create(ReservationAPI::class.java).createBooking(CreateBookingRequest(1, 2,
            DateUtils.formatApiDateTime(at.millis), null, null, 15, null, "app", "Mali Sukjai", "0810000001", "mali@example.test"), 0, null)
            .execute().body()!! }
        val title = "Your table at Lemongrass House is tonight"
        push("type" to "consumer_booking_reminder_qr", "title" to title, "message" to "Show the QR code at the restaurant",
            "deeplink" to "https://booking.example/u/my-reservations/${booking.id}?token=${booking.token}")
        views(home.window.decorView).first { it.contentDescription == "News feed" }.performClick()
        settle { texts(home).contains(title) }
        click(title)

        assertEquals(ReservationConfirmationActivity::class.java, opened.last().javaClass)
    }
}
