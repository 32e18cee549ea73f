package com.belnoro.core.common.datetime

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

// true when either the fine or the coarse location permission is not granted
fun Context.isLocationPermissionNotGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED

/** Whether both the fine and the coarse location permission are granted. */
object LocationPermissions {
    fun hasLocationPermission(context: Context) = !context.isLocationPermissionNotGranted()
}

/** Whether both the fine and the coarse location permission are granted. */
fun Context.hasLocationPermission() = LocationPermissions.hasLocationPermission(this)
