/*
 * Books as a guest from Home, fills the form's e-mail, name and phone fields and confirms, which
 * must open the code screen. The test then reads the code the server sent for that phone, types it
 * into the pin view, and hands the form an OK result by hand before expecting the confirmation
 * screen.
 */
package com.belnoro.coreui.feature.otp

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.toApi
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import com.goodiebag.pinview.Pinview
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A guest books with a phone that the server has not verified: the code screen opens, and with the code sent the booking goes through. */
@RunWith(RobolectricTestRunner::class)
class GuestBookingVerifiedByCodeTest : AppDriver() {

    @Test
    fun aGuestsUnverifiedPhoneIsVerifiedBeforeTheBooking() {
        launchToHome()
        val form = openBookingForm()
        for ((hint, value) in mapOf("Email" to "nok@example.test", "Name" to "Nok Chaiyo", "Phone number" to "0812345678")) {
            views(form.window.decorView).filterIsInstance<EditText>().first { it.isShown && it.hint?.toString() == hint }.setText(value)
        }
        click("Confirm")
        val otp = opened.last()
        assertTrue("no code screen: ${otp.javaClass.simpleName}", otp is OTPActivity)

        // The phone comes from the code screen's own extra, so the code looked up matches the
        // number that screen verifies.
        val phone = otp.intent.getParcelableExtra<Phone>("com.belnoro.coreui.feature.otp.EXTRA_PHONE")!!.toApi()
        val digits = views(otp.window.decorView).filterIsInstance<Pinview>().single().let { views(it).filterIsInstance<EditText>() }
        // Each character goes into the box at the same index; a code with more characters than
        // boxes would throw.
        BackendServer.sentCode(phone).forEachIndexed { i, c -> digits[i].setText(c.toString()) }
        settle()
        click("OK")
        shadowOf(form).receiveResult(Intent(app, OTPActivity::class.java), Activity.RESULT_OK, null)
        settle(follow = true) { form.isFinishing }
        assertTrue("${opened.last().javaClass.simpleName}", opened.last() is ReservationConfirmationActivity)
    }
}
