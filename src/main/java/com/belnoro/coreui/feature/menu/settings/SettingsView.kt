/*
 * View actions for the settings screen: setting the switch state and opening the system settings.
 */
package com.belnoro.coreui.feature.menu.settings

interface SettingsView {
    fun setChecked(isChecked: Boolean)

    fun openSystemSettings()
}
