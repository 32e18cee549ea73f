package com.belnoro.feature.statics.text

import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking confirmation's terms open as a text page that shows the terms with the booking's 15 minutes; its policy, the restaurant's note. */
@RunWith(RobolectricTestRunner::class)
class StaticHtmlTextFromConfirmationTest : AppDriver() {

    @Test
    fun theTermsAndPolicyRowsShowTheirTexts() {
        openNewBookingConfirmation()
        click("Terms and conditions")
        val terms = opened.last()
        assertTrue(terms is StaticHtmlTextActivity)
        val shown = texts(terms)
        assertTrue("$shown", shown.first() == "Terms and conditions")
        assertTrue("$shown", shown.any { it.startsWith("You can cancel or change your reservation free of charge up to 15 minutes") })

        // The restaurant's policy is its note.
        terms.finish()
        opened.remove(terms)
        click("Restaurant policy")
        assertEquals(listOf("Restaurant policy", "Tables are held for 15 minutes after the booked time. Smart casual dress."), texts(opened.last()))
    }
}
