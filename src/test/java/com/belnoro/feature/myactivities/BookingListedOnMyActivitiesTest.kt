package com.belnoro.feature.myactivities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.core.di.ComponentProvider
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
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

/** A guest books a table as Mali on the details screen; Home's My reservations tab lists it once she logs in there. */
@RunWith(RobolectricTestRunner::class)
class BookingListedOnMyActivitiesTest : AppDriver() {

    @Test
    fun aTableBookedOnTheAppsScreensIsListedOnMyReservationsAfterLoggingIn() {
        launchToHome()

        // What the restaurant page hands on when Reserve is pressed: the restaurant and a free slot (tomorrow 20:00, Bangkok).
        val core = (app as ComponentProvider).getCoreComponent()
        val restaurant = offMain { core.retrofit.create(RestaurantsAPI::class.java)
            .getRestaurantDetail(1, 2, null, "", 0, null, null, null).execute().body()!! }.toRestaurantDetailItem()
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        val slot = TimeSlotItem(at.millis, at, "20:00", 15, "-15", false, true, true)
        val details = Robolectric.buildActivity(ReservationDetailsActivity::class.java, Intent(app, ReservationDetailsActivity::class.java)
            .putExtra("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT", SelectedRestaurant(2, slot, null, restaurant)))
            .setup().get()
        settle()
        type(details, mapOf("Email" to "mali@example.test", "Name" to "Mali Sukjai", "Phone number" to "0810000001"))
        views(details.window.decorView).first { it is TextView && it.text.toString() == "Confirm" }.performClick()
        settle(follow = true)
        assertTrue("the details screen did not move on to the confirmation", details.isFinishing)
        // The confirmation opens on top of Home's My reservations tab (the app's task stack); back leads there.
        assertTrue("${opened.last()}", opened.last() is ReservationConfirmationActivity)
        opened.removeAt(opened.lastIndex).finish()
        val tab = opened.last()

        // The tab's login prompt, then the app's e-mail login, checked by the server.
        click("Log in")
        val login = opened.last()
        type(login, mapOf("Email" to "mali@example.test", "Password" to "secret123"))
        views(login.window.decorView).first { it.isShown && it.id == app.resources.getIdentifier("btn_login", "id", app.packageName) }.performClick()
        settle { texts(tab.window.decorView).contains("Lemongrass House") }
        assertTrue("${texts(tab.window.decorView)}", texts(tab.window.decorView).contains("Lemongrass House"))
    }

    private fun type(screen: Activity, values: Map<String, String>) = values.forEach { (hint, value) ->
        views(screen.window.decorView).filterIsInstance<EditText>().first { it.isShown && it.hint?.toString() == hint }.setText(value)
    }
}
