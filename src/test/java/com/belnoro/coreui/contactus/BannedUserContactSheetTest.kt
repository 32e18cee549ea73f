/*
 * One end-to-end test built on the app driver's helpers: it signs in, opens and confirms the
 * booking form, then clicks through three labelled buttons and checks the contact form's fields.
 */
package com.belnoro.coreui.contactus

import android.widget.EditText
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Somchai, whom the server holds as banned, tries to book: the app's banned notice offers support, whose sheet opens the contact form filled in for him. */
@RunWith(RobolectricTestRunner::class)
class BannedUserContactSheetTest : AppDriver() {

    @Test
    fun aBannedUsersBookingOpensTheContactSheetPrefilled() {
        launchToHome()
        val core = session()
        core.authService.signInWithEmail("somchai@example.test", "secret123")
        // Waits for the signed-in user with id 2 to load, so the booking is made by that account
        // rather than before the login lands.
        settle { core.userApi.getUser().value?.id == 2 }
        val form = openBookingForm()
        // If no shown field has that hint, the ?. call skips setText and the test goes on.
        views(form.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && it.hint?.toString() == "Phone number" }?.setText("0810000002")
        click("Confirm")
        click("Contact support")
        click("Email our support team")

        val contact = opened.last()
        assertTrue("${contact.javaClass.simpleName}", contact is ContactUsActivity)
        settle { views(contact.window.decorView).any { it is EditText && it.text.toString() == "somchai@example.test" } }
        assertTrue(views(contact.window.decorView).any { it is EditText && it.text.toString() == "somchai@example.test" })
        assertTrue("${texts(contact)}", views(contact.window.decorView).any { it is EditText && it.text.toString() == "Suspended account" })
    }
}
