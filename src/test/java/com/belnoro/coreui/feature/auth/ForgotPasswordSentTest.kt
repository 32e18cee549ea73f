/*
 * Walks from Home's More tab through login to Forgot password?, sends an address, and checks the
 * result in two places: the server's reset link for that address has changed, and a showing dialog
 * reads Email sent.
 */
package com.belnoro.coreui.feature.auth

import android.view.View
import android.widget.EditText
import com.belnoro.coreui.feature.auth.forgotpassword.ForgotPasswordActivity
import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From the More tab's login, Forgot password? sends Mali's e-mail to the server, which makes her a reset link; the app shows it sent. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordSentTest : AppDriver() {

    @Test
    fun resetRequestIsSentAndShown() {
        // Kept so that a new link can be told apart from one the server already had.
        val before = BackendServer.sentResetLink("mali@example.test")
        launchToHome()
        // The More tab is found by its content description, not by its visible text.
        val more = ArrayList<View>().also { opened.last().window.decorView.findViewsWithText(it, "More", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        more.first().performClick()
        settle()
        click("Log in")
        click("Forgot password?")
        assertEquals(ForgotPasswordActivity::class.java, opened.last().javaClass)
        // The first shown EditText is taken as the address field.
        views(opened.last().window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("mali@example.test")
        click("Send")

        assertNotEquals(before, BackendServer.sentResetLink("mali@example.test"))
        assertTrue("no sent state", ShadowDialog.getShownDialogs().filter { it.isShowing }
            .any { find(it.window!!.decorView, "Email sent") != null })
    }
}
