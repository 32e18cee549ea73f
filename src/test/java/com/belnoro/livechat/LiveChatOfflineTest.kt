/*
 * Checks the chat entry points when no agents are online, from Home and from a booking
 * confirmation. Both the offline notice and the contact sheet are read as dialogs through
 * Robolectric's list of shown dialogs.
 */
package com.belnoro.livechat

import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The chat SDK's stand-in has no agents online: the chat's offline dialog, and the booking's contact sheet without its chat action. */
@RunWith(RobolectricTestRunner::class)
class LiveChatOfflineTest : AppDriver() {

    /**
     * Robolectric's list keeps dialogs after they close, so only those still showing count; their
     * texts are flattened into one list.
     */
    private fun shownDialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }

    @Test
    fun homesChatShowsTheOfflineDialogWhichLeadsToContactUs() {
        launchToHome()
        click("Chat")
        assertTrue("${shownDialogTexts()}", shownDialogTexts().containsAll(listOf("Live chat is offline",
            "Our team is not online right now. Send us a message and we will answer by e-mail.", "Contact us", "Cancel")))
        click("Contact us")
        assertEquals(ContactUsActivity::class.java, opened.last().javaClass)
    }

    @Test
    fun theConfirmationsContactSheetOffersCallAndContactUsWithoutChat() {
        openNewBookingConfirmation()
        click("Need help?")
        val sheet = shownDialogTexts()
        assertTrue("$sheet", sheet.containsAll(listOf("Call the restaurant", "Contact us")))
        assertFalse("$sheet", sheet.contains("Chat with us"))
    }
}
