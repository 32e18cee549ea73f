/*
 * Moves a booking to an earlier slot from its confirmation. The edit screen waits for its slots to
 * load, and the new slot is picked, updated and confirmed. The edit screen's result is then passed
 * back to the confirmation by hand, and only after that does the confirmation show the new time.
 */
package com.belnoro.feature.reservation.edit

import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mali's table for tomorrow 20:00 is moved to 18:30 on the edit screen opened from its confirmation, which then shows 18:30. */
@RunWith(RobolectricTestRunner::class)
class EditReservationFromConfirmationTest : AppDriver() {

    @Test
    fun aBookingMovedToAnotherSlotShowsItsNewTime() {
        val confirmation = openNewBookingConfirmation()
        click("Edit reservation")
        val edit = opened.last()
        settle { texts(edit).contains("18:30") }
        click("18:30")
        click("Update reservation")
        click("Confirm")
        settle { edit.isFinishing }
        shadowOf(confirmation).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        // The expected line joins the slot's time and its discount, so it checks that the discount
        // moved to the new slot as well.
        settle { texts(confirmation).contains("18:30 · 15% off") }
        assertTrue("${texts(confirmation)}", texts(confirmation).contains("18:30 · 15% off"))
    }
}
