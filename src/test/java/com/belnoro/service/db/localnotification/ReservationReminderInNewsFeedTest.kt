package com.belnoro.service.db.localnotification

import android.content.Intent
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.feature.reservation.details.ReservationDetailsActivity
import com.belnoro.feature.restaurant.reservationbutton.SelectedRestaurant
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.start.AppDriver
import com.belnoro.start.TaskStackStarts
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mali books tomorrow 20:00; when its reminder's time comes the News feed lists it, and it opens the booking. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TaskStackStarts::class])
class ReservationReminderInNewsFeedTest : AppDriver() {

    @Test
    fun theReminderRunsWhenItsTimeComesAndOpensTheBooking() {
        launchToHome()
        val core = signInMali()
        val home = opened.last()
        // What the restaurant page hands on when Reserve is pressed: the restaurant and a free slot.
        val restaurant = offMain { core.retrofit.create(RestaurantsAPI::class.java)
            .getRestaurantDetail(1, 2, null, "", 0, null, null, null).execute().body()!! }.toRestaurantDetailItem()
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(20, 0, 0, 0)
        start(Intent(app, ReservationDetailsActivity::class.java).putExtra("com.belnoro.feature.reservation.details.EXTRA_SELECTED_RESTAURANT",
            SelectedRestaurant(2, TimeSlotItem(at.millis, at, "20:00", 15, "-15", false, true, true), null, restaurant)))
        click("Confirm")

        // Its time comes (two hours before the table): the system starts the enqueued work, as WorkManager's own test
        // driver does. WorkManager times it by the wall clock, which the host leaves alone.
        val reminderWork = WorkManager.getInstance(app).getWorkInfosByTag(ReservationReminderWorker::class.java.name).get().single()
        WorkManagerImpl.getInstance(app).startWork(reminderWork.id.toString())
        // The work starts on the main thread and writes the feed's entry on the database's threads.
        Thread.sleep(3000)
        settle()
        views(home.window.decorView).first { it.contentDescription == "News feed" }.performClick()
        val reminder = "You have a table booked soon. See you there!"
        settle { texts(home).contains(reminder) }
        click(reminder)

        val booking = opened.last()
        assertEquals(ReservationConfirmationActivity::class.java, booking.javaClass)
        settle { texts(booking).contains("20:00 · 15") }
        assertTrue("${texts(booking)}", texts(booking).containsAll(listOf("Lemongrass House", "20:00 · 15")))
    }
}
