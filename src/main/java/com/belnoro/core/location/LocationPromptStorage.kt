/*
 * Stores whether location permission has been asked yet, plus the snackbar's last shown time and
 * close count.
 */
package com.belnoro.core.location

interface LocationPromptStorage {
    fun isLocationPermissionFirstTimeAsk(): Boolean

    fun markLocationPermissionAsked()

    fun getSnackbarLastShownTime(): Long

    fun getSnackbarCloseCount(): Int

    fun setSnackbarLastShownTime(time: Long)

    fun incrementSnackbarCloseCount()
}
