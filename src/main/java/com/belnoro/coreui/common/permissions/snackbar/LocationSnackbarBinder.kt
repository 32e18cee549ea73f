/*
 * Ties a LocationViewModel and a SnackbarProgressViewModel, both taken from the given
 * ViewModelStoreOwner, to a lazily built LocationSnackbar. On every resume it hands the current
 * permission state to the view model, whose locationEnabledEvents then show or hide the bar. A
 * primary click goes back through the view model's dismissEvents to handlePromptState, which
 * either requests location permissions or opens app or location settings. A secondary click
 * records the prompt as shown, notifies progress observers and dismisses the bar.
 */
package com.belnoro.coreui.common.permissions.snackbar

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.datetime.LocationPermissions
import com.belnoro.coreui.location.binding.LocationDialogController
import com.belnoro.coreui.permission.PermissionManager

class LocationSnackbarBinder(
        private val activity: FragmentActivity,
        viewModelStoreOwner: ViewModelStoreOwner,
        private val contentView: View?,
        private val showOnStart: Boolean = true,
        private val autoShow: Boolean = false,
        private val anchorView: View? = null
) : LifecycleBinder {

    /**
     * ViewModelProvider returns the existing instance for this owner, so other code using the same
     * owner shares these progress events.
     */
    private val progressViewModel: SnackbarProgressViewModel =
            ViewModelProvider(viewModelStoreOwner, ProgressViewModelFactory()).get(
                    SnackbarProgressViewModel::class.java
            )

    private val permissionHelper = LocationDialogController(activity)

    class ProgressViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SnackbarProgressViewModel() as T
    }

    /**
     * autoShow reaches the view model only when it is first created for this owner; a later binder
     * on the same owner gets that instance and its autoShow has no effect.
     */
    private val locationViewModel: LocationViewModel =
            ViewModelProvider(
                    viewModelStoreOwner,
                    object : ViewModelProvider.NewInstanceFactory() {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                LocationViewModel(autoShow) as T
                    }
            ).get(
                    LocationViewModel::class.java
            )

    private fun handlePromptState() {
        when {
            // && binds tighter than ||. Permissions are requested when the first-ask flag or a
            // rationale is true and the location permission is still missing.
            // Otherwise the stored promptType picks the settings screen.
            locationViewModel.isLocationRequestAllowed() && !LocationPermissions.hasLocationPermission(
                    activity
            ) ||
                    hasLocationPermission() && !LocationPermissions.hasLocationPermission(
                            activity
                    ) -> requestLocationPermissions()

            // LocationPromptType has only these two values, so whenever the permission branch is
            // not taken one of the settings screens opens.
            locationViewModel.promptType == LocationPromptType.LOCATION -> permissionHelper.openLocationSettings()

            locationViewModel.promptType == LocationPromptType.PERMISSION -> permissionHelper.openAppSettings()
        }
    }

    private fun requestLocationPermissions() {
        val requestType: Array<String> =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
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
        // Once PermissionManager delivers a result, clearPromptHistory marks the location
        // permission as asked.
        PermissionManager(activity).isAllGranted(*requestType).onResult {
            locationViewModel.clearPromptHistory()
        }
    }

    /**
     * True when Android reports that a rationale should be shown for either fine or coarse
     * location.
     */
    private fun hasLocationPermission() =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            )

    private fun updateSnackbar(show: Boolean) {
        // The isShown checks keep repeated events from showing a visible bar or dismissing a
        // hidden one; a null snackbar makes both branches do nothing.
        if (show) {
            if (snackbar?.isShown == false) {
                snackbar?.show()
            }
        } else {
            if (snackbar?.isShown == true) {
                snackbar?.dismiss()
                // Progress observers hear of a dismissal only in this branch, after dismiss().
                progressViewModel.dismiss()
            }
        }
    }

    private fun onLocationChanged(show: Boolean) {
        updateSnackbar(show)
    }

    /**
     * Built on first use, so contentView must already sit in a usable parent when the first
     * locationEnabledEvents value arrives; the secondary button stays visible only when
     * showOnStart is true, and the bar's first laid-out y is sent as progress.
     */
    private val snackbar: LocationSnackbar? by lazy {
        LocationSnackbar.make(contentView)
                ?.setOnPrimaryActionListener {
                    locationViewModel.emitDismissEvent()
                }
                ?.setOnSecondaryActionListener {
                    locationViewModel.recordPromptShown()
                    progressViewModel.dismiss()
                }
                ?.setSecondaryActionVisible(showOnStart)
                ?.attachToAnchor(anchorView)
                ?.addYPositionListener { progressViewModel.setProgress(it) }
    }

    private fun onLocationDismissed() {
        handlePromptState()
    }

    private fun onLoadingChanged(loading: Boolean) {
        ignore()
    }

    override fun bindTo(owner: LifecycleOwner) {
        locationViewModel.locationEnabledEvents.observe(
                owner,
                ::onLocationChanged
        )
        locationViewModel.dismissEvents.observe(owner) { onLocationDismissed() }
        // MediatorLiveData forwards its sources only while it has an active observer, so this
        // observation is what lets location-service changes reach the view model.
        locationViewModel.locationEnabledLiveData.observe(owner, ::onLoadingChanged)
        owner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun checkLocationPermission() {
                // Runs on each resume, so coming back from a settings screen re-evaluates the
                // prompt; with permission the view model watches the location service, without it
                // may raise a PERMISSION prompt.
                locationViewModel.requestLocationPrompt(LocationPermissions.hasLocationPermission(activity))
            }
        })
    }
}
