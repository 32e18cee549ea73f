package com.belnoro.feature.statics.text

import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The booking confirmation's terms open as a text page that shows the terms with the booking's 15 minutes. */
@RunWith(RobolectricTestRunner::class)
class StaticHtmlTextFromConfirmationTest : AppDriver() {

    @Test
    fun theTermsRowShowsTheTermsText() {
        openNewBookingConfirmation()
        click("Terms and conditions")
        val terms = opened.last()
        assertTrue(terms is StaticHtmlTextActivity)
        val shown = texts(terms)
        assertTrue("$shown", shown.first() == "Terms and conditions")
        assertTrue("$shown", shown.any { it.startsWith("You can cancel or change your reservation free of charge up to 15 minutes") })
    }
}
