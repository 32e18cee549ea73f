package com.belnoro.coreui.feature.auth

import android.widget.EditText
import com.belnoro.feature.auth.resetpassword.ResetPasswordActivity
import com.belnoro.feature.home.HomeActivity
import com.belnoro.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Mali's account from the profile (Log out, Delete account), and her password reset link (…/u/reset-password?token=M4LIR3ST)
 * opened at a first start: matching passwords set the new one, differing ones are refused.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLogOutDeleteAndResetLinkTest : AppDriver() {

    /**
     * What a test changed on the server (the deleted account, the new password, the used link) would break the others:
     * the server starts again from its data (on another port, which the next test's app reads when it is created).
     */
    @After
    fun freshServer() {
        stopServer()
        startServer()
    }

    @Test
    fun logOutOnTheProfileSignsMaliOut() {
        val home = openProfile()
        click("Log out")
        click("Log out")

        assertTrue("${texts(home)}", texts(home).contains("Log in"))
    }

    @Test
    fun deleteAccountOnTheProfileEndsMalisLogin() {
        val home = openProfile()
        click("Delete account")
        click("Delete")
        click("Retry")

        assertTrue("${texts(home)}", texts(home).contains("Log in"))
        assertNull("the deleted account still logs in", signIn("secret123"))
    }

    @Test
    fun theResetLinkSetsTheNewPasswordAndOpensHome() {
        launchToHome("https://booking.example/u/reset-password?token=M4LIR3ST")
        type("Password", "newpass456")
        type("Confirm password", "newpass456")
        click("Reset password")

        assertEquals(HomeActivity::class.java, opened.last().javaClass)
        assertEquals(1, signIn("newpass456"))
    }

    @Test
    fun differingPasswordsOnTheResetLinkChangeNothing() {
        launchToHome("https://booking.example/u/reset-password?token=M4LIR3ST")
        type("Password", "newpass456")
        type("Confirm password", "newpass457")
        click("Reset password")

        val screen = opened.last()
        assertEquals(ResetPasswordActivity::class.java, screen.javaClass)
        assertTrue("${texts(screen)}", texts(screen).contains("The passwords do not match"))
        assertEquals(1, signIn("secret123"))
    }

    /** Home after the first start, Mali signed in, and her profile opened from the More tab's name; returns Home (More shown). */
    private fun openProfile() = run {
        launchToHome()
        signInMali()
        val home = opened.last()
        click("More")
        click("Mali")
        home
    }

    /** Types [value] into the top screen's field whose hint reads [hint]. */
    private fun type(hint: String, value: String) {
        views(opened.last().window.decorView).filterIsInstance<EditText>().first { it.isShown && it.hint?.toString() == hint }.setText(value)
        settle()
    }

    /** Mali's e-mail with [password] signed in by the app: her user id, or null when the login is refused. */
    private fun signIn(password: String): Int? = session().let { core ->
        core.authService.signInWithEmail("mali@example.test", password)
        settle { core.userApi.getUser().value != null }
        core.userApi.getUser().value?.id
    }
}
