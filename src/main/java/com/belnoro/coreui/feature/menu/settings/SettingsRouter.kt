/*
 * Navigation for the settings screen. It has a single action that shows the permission dialog.
 */
package com.belnoro.coreui.feature.menu.settings

interface SettingsRouter {
    fun showPermissionDialog()
}
