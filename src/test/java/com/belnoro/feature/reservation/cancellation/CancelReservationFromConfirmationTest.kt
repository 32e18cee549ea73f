/*
 * Drives the whole cancel flow from a new booking's confirmation. The confirmation opens the
 * cancellation screen, that screen's reasons load in the background and are waited for, and the
 * cancellation screen finishes after the reason is sent. The confirmation shows the new state only
 * after the finished screen's result has been handed to it by hand.
 */
package com.belnoro.feature.reservation.cancellation

import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mali cancels her table for tomorrow from its confirmation, with one of the server's three reasons (all listed); the confirmation then shows it cancelled. */
@RunWith(RobolectricTestRunner::class)
class CancelReservationFromConfirmationTest : AppDriver() {

    @Test
    fun aBookingCancelledWithAReasonShowsCancelled() {
        val confirmation = openNewBookingConfirmation()
        click("Cancel reservation")
        click("Yes, cancel")
        val cancellation = opened.last()
        // The reasons come from the server, so the test waits for one of them before checking that
        // all three are listed.
        settle { texts(cancellation).contains("Change of plans") }
        assertTrue("${texts(cancellation)}", texts(cancellation).containsAll(listOf("Change of plans", "Booked by mistake", "Other")))
        click("Change of plans")
        click("Cancel reservation")
        settle { cancellation.isFinishing }
        // Robolectric does not pass a finished activity's result back on its own, so it is
        // delivered here; without this the confirmation would never show the cancelled state.
        shadowOf(confirmation).receiveResult(cancellation.intent, shadowOf(cancellation).resultCode, null)
        settle { texts(confirmation).contains("Cancelled") }
        assertTrue("${texts(confirmation)}", texts(confirmation).contains("Cancelled") && !texts(confirmation).contains("Cancel reservation"))
    }
}
