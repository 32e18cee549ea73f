package com.belnoro.coreui.feature.onboarding.share_location

import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first start's location page: Turn on asks for the location and goes on to the country list once the device's location comes. */
@RunWith(RobolectricTestRunner::class)
class ShareLocationTurnOnTest : AppDriver() {

    @Test
    fun turnOnAsksForTheLocationThenGoesOn() {
        setLocation(13.7246, 100.5296, "TH")
        createProviders()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        click("Turn on")
        assertEquals(ShareLocationActivity::class.java, opened.last().javaClass)

        answerPermission(true)
        assertTrue("${texts(opened.last())}", texts(opened.last()).contains("Thailand"))
    }
}
