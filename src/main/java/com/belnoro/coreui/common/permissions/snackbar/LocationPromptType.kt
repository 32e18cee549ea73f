/*
 * Selects whether the snackbar leads to app settings or location settings.
 */
package com.belnoro.coreui.common.permissions.snackbar

internal enum class LocationPromptType {
    PERMISSION,
    LOCATION
}
