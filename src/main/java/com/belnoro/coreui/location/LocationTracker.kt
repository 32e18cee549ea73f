/*
 * Delivers device locations to a caller's observer. start asks the gate first: if shouldShow is
 * true, it only asks the service for a location with false. Otherwise it requests coarse and fine
 * location permission, passes the grant result to the service, and then attaches the internal
 * observer to the activity's lifecycle. stop detaches that observer. The service comes from the
 * app component.
 */
package com.belnoro.coreui.location

import android.location.Location
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.location.binding.ViewGate
import com.belnoro.coreui.permission.PermissionHelper
import com.belnoro.coreui.permission.PermissionManager

class LocationTracker(
    private var observer: Observer<Location>,
    private val view: View?,
    backgroundView: Boolean
) {

    private val locationService = ComponentHolder.appComponent.locationService
    /**
     * The gate is built from the optional view and the background flag, and its shouldShow result
     * picks the branch in start.
     */
    private val permissionChecker = ViewGate(view, backgroundView)
    // The service publishes null before a fix; the observer hears only real locations.
    private val locationObserver = Observer<Location?> { location -> location?.let { observer.onChanged(it) } }

    private fun observeLocation(owner: LifecycleOwner) {
        // Removing the observer first lets a repeat call rebind it. LiveData rejects an observer
        // that is already attached to a different owner.
        locationService.getLocation().removeObserver(locationObserver)
        locationService.getLocation().observe(owner, locationObserver)
    }

    fun start(activity: FragmentActivity) {
        if (permissionChecker.shouldShow(activity)) {
            locationService.requestLocation(false)
        } else {
            requestPermissions(PermissionManager(activity), activity)
        }
    }

    private fun requestPermissions(permissionHelper: PermissionHelper, activity: FragmentActivity) {
        val permissions =
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                arrayOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        // The callback flag tells whether every permission was granted. It reaches requestLocation
        // before the observer is attached, so the first location follows the new request.
        permissionHelper.isAllGranted(
            *permissions
        ).onResult {
            locationService.requestLocation(it)
            observeLocation(activity)
        }
    }


    fun stop() {
        // Only the internal observer is detached. The service is not asked to stop.
        locationService.getLocation().removeObserver(locationObserver)
    }

}
