/*
 * Fills the Contact us form field by field through hint lookups, picks a reason from the list that
 * the Reason field opens, sends, and expects a showing dialog that reads Thank you.
 */
package com.belnoro.coreui.feature.contactus

import android.view.View
import android.widget.EditText
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From Home's More tab, the Email row opens Contact us; the filled form goes to the server, whose answer shows the thanks. */
@RunWith(RobolectricTestRunner::class)
class ContactUsSentTest : AppDriver() {

    @Test
    fun filledFormIsSentAndThanked() {
        launchToHome()
        // More is matched by its content description, which findViewsWithText searches only when
        // given this flag.
        val more = ArrayList<View>().also { opened.last().window.decorView.findViewsWithText(it, "More", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        more.first().performClick()
        settle()
        click("Email")
        assertEquals(ContactUsActivity::class.java, opened.last().javaClass)
        field("Email").setText("mali@example.test")
        field("Phone number").setText("0812345678")
        // Clicking Reason opens its choices; settle lets them appear before one is clicked.
        field("Reason").performClick()
        settle()
        click("My user account")
        field("Message").setText("The booking page shows no time slots.")
        click("Send")
        assertTrue("no thanks after sending", ShadowDialog.getShownDialogs().filter { it.isShowing }
            .any { find(it.window!!.decorView, "Thank you") != null })
    }

    /**
     * first throws when no shown field has the hint, which fails the test at that field.
     */
    private fun field(hint: String) = views(opened.last().window.decorView).filterIsInstance<EditText>()
        .first { it.isShown && it.hint?.toString() == hint }
}
