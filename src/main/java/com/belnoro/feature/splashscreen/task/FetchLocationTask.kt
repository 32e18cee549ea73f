/*
 * Splash-screen startup step that requests the device location only when a location permission is
 * granted, and otherwise does nothing.
 */
package com.belnoro.feature.splashscreen.task

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.coreui.permission.isPermissionGranted
import com.belnoro.feature.splashscreen.SplashInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchLocationTask(
    private val context: Context,
    private val locationServices: BelnoroLocationServices
) : SplashInitializer {

    override suspend fun run() = withContext(Dispatchers.Main) {
        // Either coarse or fine permission is enough; the check also runs on the main dispatcher,
        // and getLocation's result is discarded, so run returns Unit.
        if (context.isPermissionGranted(ACCESS_COARSE_LOCATION) || context.isPermissionGranted(ACCESS_FINE_LOCATION)) {
            locationServices.getLocation()
        }
    }
}
