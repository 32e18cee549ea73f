package com.belnoro.coreui.feature.menu.settings

import android.widget.CompoundButton
import com.belnoro.start.AppDriver
import com.clevertap.android.sdk.CleverTapAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * App settings from the More tab: each switch shows its label, turning push notifications off turns off the discount
 * switches under it, and the choices are kept (in the CleverTap profile) when the settings open again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSwitchesTest : AppDriver() {

    /** Each test is a fresh install: the CleverTap SDK's instances (static, with the profile) outlive the app. */
    @After
    fun dropCleverTapInstances() = CleverTapAPI.setInstances(null)

    private fun openSettings(): List<CompoundButton> {
        click("App settings")
        assertTrue(opened.last() is SettingsActivity)
        return views(opened.last().window.decorView).filterIsInstance<CompoundButton>().filter { it.isShown }
    }

    @Test
    fun pushNotificationsOffDisablesTheDiscountSwitches() {
        launchToHome()
        views(opened.last().window.decorView).first { it.contentDescription == "More" }.performClick()
        settle()
        val switches = openSettings()
        val settings = opened.last()
        assertEquals(listOf("Push notifications", "Discounts near me", "Seasonal discounts"), switches.map { it.text.toString() })
        assertTrue(switches.all { it.isChecked && it.isEnabled })

        switches[0].performClick()
        settle()
        assertTrue(!switches[0].isChecked && !switches[1].isEnabled && !switches[2].isEnabled)
        assertTrue(texts(settings).contains("You will not receive any offers."))
    }

    @Test
    fun aSwitchTurnedOffStaysOffWhenTheSettingsOpenAgain() {
        launchToHome()
        views(opened.last().window.decorView).first { it.contentDescription == "More" }.performClick()
        settle()
        openSettings()[1].performClick()
        settle()
        opened.removeAt(opened.lastIndex).finish()

        val switches = openSettings()
        assertEquals("Discounts near me", switches[1].text.toString())
        assertEquals(listOf(true, false, true), switches.map { it.isChecked })
    }
}
