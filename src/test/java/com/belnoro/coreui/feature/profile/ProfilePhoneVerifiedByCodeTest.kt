package com.belnoro.coreui.feature.profile

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.belnoro.R
import com.belnoro.coreui.feature.otp.OTPActivity
import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import com.goodiebag.pinview.Pinview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Mali changes her phone on the profile's phone sheet; the new number is unverified, so the code screen opens: a wrong
 * code gets the app's error, the code that the server sent verifies the number.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePhoneVerifiedByCodeTest : AppDriver() {

    @Test
    fun aChangedPhoneIsVerifiedWithTheCodeSent() {
        launchToHome()
        val core = signInMali()
        start(Intent(app, ProfileActivity::class.java))
        val profile = opened.last() as ProfileActivity
        settle { texts(profile).contains("810000001") }
        assertTrue("a verified phone offers to verify it", !texts(profile).contains("Verify"))

        click("810000001")
        val sheet = profile.supportFragmentManager.findFragmentByTag("select_phone")!!.requireView()
        sheet.findViewById<EditText>(R.id.phone_input)!!.setText("812345678")
        settle()
        click("Save")
        val otp = opened.last()
        assertTrue("no code screen: ${otp.javaClass.simpleName}", otp is OTPActivity)
        assertEquals(false, core.userApi.getUser().value?.primaryPhone?.verified)

        // The code's fields, one digit each (they are made anew after a wrong code).
        fun enter(code: String) {
            val digits = views(otp.window.decorView).filterIsInstance<Pinview>().single().let { views(it).filterIsInstance<EditText>() }
            code.forEachIndexed { i, c -> digits[i].setText(c.toString()) }
            settle()
        }
        enter("0000".takeIf { it != BackendServer.sentCode("+66812345678") } ?: "1111")
        assertTrue("${texts(otp)}", texts(otp).contains("The code is wrong or has expired."))
        enter(BackendServer.sentCode("+66812345678"))
        click("OK")
        assertTrue(otp.isFinishing)

        shadowOf(profile).receiveResult(Intent(app, OTPActivity::class.java), Activity.RESULT_OK, null)
        settle { core.userApi.getUser().value?.primaryPhone?.verified == true }
        assertEquals(true, core.userApi.getUser().value?.primaryPhone?.verified)
        assertTrue("${texts(profile)}", texts(profile).contains("812345678") && !texts(profile).contains("Verify"))
    }
}
