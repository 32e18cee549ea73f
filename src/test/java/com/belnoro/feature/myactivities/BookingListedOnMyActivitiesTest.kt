package com.belnoro.feature.myactivities

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.core.di.ComponentProvider
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.reservation.details.ReservationDetailsActivity
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.start.AppDriver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Mali signs in by e-mail, books a table on the details screen, and My activities lists that booking. */
@RunWith(RobolectricTestRunner::class)
class BookingListedOnMyActivitiesTest : AppDriver() {

    @Test
    fun aTableBookedOnTheAppsScreensIsListedOnMyActivities() {
        val core = (app as ComponentProvider).getCoreComponent()
        core.firebaseService.tokenStore.value = "test-session"
        // The login screen's call: the app's e-mail sign-in, checked by the server.
        core.authService.signInWithEmail("mali@example.test", "secret123")
        settle { core.userApi.getUser().value?.id == 1 }
        assertTrue("not signed in", core.userApi.getUser().value?.id == 1)

        // What the restaurant page hands on when Reserve is pressed: the restaurant and a free slot (tomorrow 20:00, Bangkok).
        val restaurant = offMain { core.retrofit.create(RestaurantsAPI::class.java)
            .getRestaurantDetail(1, 2, null, "", 0, null, null, null).execute().body()!! }.toRestaurantDetailItem()
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        val slot = TimeSlotItem(at.millis, at, "20:00", 15, "-15", false, true, true)
        val details = Robolectric.buildActivity(ReservationDetailsActivity::class.java, Intent(app, ReservationDetailsActivity::class.java)
            .putExtra("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT", SelectedRestaurant(2, slot, null, restaurant)))
            .setup().get()
        settle()
        mapOf("Email" to "mali@example.test", "Name" to "Mali Sukjai", "Phone number" to "0810000001").forEach { (hint, value) ->
            views(details.window.decorView).filterIsInstance<EditText>().firstOrNull { it.hint?.toString() == hint }?.setText(value)
        }
        views(details.window.decorView).first { it is TextView && it.text.toString() == "Confirm" }.performClick()
        settle { details.isFinishing }
        assertTrue("the details screen did not move on to the confirmation", details.isFinishing)

        // My activities, "My reservations": the booking is listed.
        val screen = Robolectric.buildActivity(MyActivitiesActivity::class.java).setup().get()
        settle { texts(screen.window.decorView).contains("Lemongrass House") }
        assertTrue("${texts(screen.window.decorView)}", texts(screen.window.decorView).contains("Lemongrass House"))
    }
}
