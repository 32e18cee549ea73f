/*
 * Drives the profile screen as a signed-in user: it opens the e-mail sheet, types a second address
 * and saves. It then checks three things: the verify dialog, the user record held by the app's
 * user API, and the profile's texts.
 */
package com.belnoro.coreui.feature.profile

import android.content.Intent
import android.widget.EditText
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Mali adds a second e-mail on the profile's e-mail sheet: the server keeps it, unverified, and the profile lists it. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailSheetTest : AppDriver() {

    @Test
    fun anAddedEmailIsSavedAndListed() {
        val core = signInMali()
        start(Intent(app, ProfileActivity::class.java))
        val profile = opened.last() as ProfileActivity
        settle { texts(profile).contains("mali@example.test") }

        click("mali@example.test")
        // The sheet is a fragment tagged select_email, and its view must exist before Add email
        // can be found and clicked.
        settle { profile.supportFragmentManager.findFragmentByTag("select_email")?.view != null }
        click("Add email")
        val sheet = profile.supportFragmentManager.findFragmentByTag("select_email")!!.requireView()
        views(sheet).filterIsInstance<EditText>().last().setText("mali.work@example.test")
        settle()
        click("Save")
        settle { texts(profile).contains("mali.work@example.test") }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).containsAll(listOf("Verify your email", "We sent you a link to verify your email address.")) })

        val added = core.userApi.getUser().value?.emails?.firstOrNull { it.email == "mali.work@example.test" }
        // assertEquals with false rather than assertFalse, so the test also fails if the address
        // is missing and verified comes back null.
        assertEquals(false, added?.verified)
        assertTrue(texts(profile).contains("mali.work@example.test"))
    }
}
