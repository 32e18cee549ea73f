package com.belnoro.coreui.feature.menu.settings

import android.widget.CompoundButton
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** App settings from the More tab: each switch shows its label, and turning push notifications off turns off the discount switches under it. */
@RunWith(RobolectricTestRunner::class)
class SettingsSwitchesTest : AppDriver() {

    @Test
    fun pushNotificationsOffDisablesTheDiscountSwitches() {
        launchToHome()
        views(opened.last().window.decorView).first { it.contentDescription == "More" }.performClick()
        settle()
        click("App settings")
        val settings = opened.last()
        assertTrue(settings is SettingsActivity)
        val switches = views(settings.window.decorView).filterIsInstance<CompoundButton>().filter { it.isShown }
        assertEquals(listOf("Push notifications", "Discounts near me", "Seasonal discounts"), switches.map { it.text.toString() })
        assertTrue(switches.all { it.isChecked && it.isEnabled })

        switches[0].performClick()
        settle()
        assertTrue(!switches[0].isChecked && !switches[1].isEnabled && !switches[2].isEnabled)
        assertTrue(texts(settings).contains("You will not receive any offers."))
    }
}
