/*
 * Implements LocationPromptStorage on a KeyValueStore, keeping each value under its own string key
 * and falling back to a default when a key has never been written.
 */
package com.belnoro.core.location

import com.belnoro.core.service.appconfiguration.KeyValueStore

internal class SharedPrefsLocationPromptStorage(
    private val objectService: KeyValueStore
) : LocationPromptStorage {

    /**
     * Defaults to true, so this reads as a first ask until markLocationPermissionAsked stores
     * false.
     */
    override fun isLocationPermissionFirstTimeAsk(): Boolean =
        objectService.getBoolean(LOCATION_PERMISSION_FIRST_TIME_ASK, true)

    override fun markLocationPermissionAsked() {
        objectService.putBoolean(LOCATION_PERMISSION_FIRST_TIME_ASK, false)
    }

    /**
     * Returns 0 when nothing has been stored yet, such as before the first
     * setSnackbarLastShownTime call.
     */
    override fun getSnackbarLastShownTime(): Long =
        objectService.getLong(LOCATION_SNACKBAR_LAST_TIME_SHOWN, 0)

    override fun getSnackbarCloseCount(): Int =
        objectService.getInt(LOCATION_SNACKBAR_CLOSE_COUNT, 0)

    override fun setSnackbarLastShownTime(time: Long) {
        objectService.putLong(LOCATION_SNACKBAR_LAST_TIME_SHOWN, time)
    }

    override fun incrementSnackbarCloseCount() {
        // Reads the stored count (0 if absent) and writes it back plus one, so a stored 2 becomes
        // 3.
        objectService.putInt(LOCATION_SNACKBAR_CLOSE_COUNT, getSnackbarCloseCount() + 1)
    }

    private companion object {
        private const val LOCATION_PERMISSION_FIRST_TIME_ASK = "LOCATION_PERMISSION_FIRST_TIME_ASK"
        private const val LOCATION_SNACKBAR_CLOSE_COUNT = "LOCATION_SNACKBAR_CLOSE_COUNT"
        private const val LOCATION_SNACKBAR_LAST_TIME_SHOWN = "LOCATION_SNACKBAR_LAST_TIME_SHOWN"
    }
}
