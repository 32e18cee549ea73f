package com.belnoro.coreui.location.binding

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.mobileservices.detect
import com.belnoro.core.mobileservices.MobileServicesType
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient

/**
 * Shows the location and permission rationale dialogs. On Huawei mobile services it checks
 * location settings through the HMS settings client instead.
 */
class LocationDialogController(val activity: FragmentActivity) {

    private val permissionService = ComponentHolder.appComponent.secureStorage
    /**
     * The settings client is created from the application context, and only when a Huawei settings
     * check first runs.
     */
    private val settingsClientLazy = lazy {
        LocationServices.getSettingsClient(activity.applicationContext)
    }
    /**
     * Both dialogs are kept so one dismiss call closes whichever is showing.
     */
    private var rationaleDialog: BaseDialogFragment? = null
    private var settingsDialog: BaseDialogFragment? = null

    /**
     * Shared texts for both dialogs. The negative button closes both, and callers add the positive
     * action.
     */
    private fun buildRationaleDialog() = BaseDialogBuilder()
        .setTitleResId(
            CoreUiResources.locationDialogTitle
        ).setContentIconResId(
            CoreUiResources.locationDialogContent
        ).setTitleIconResId(
            ResourceIds.locationDialogIcon
        ).setPositiveButtonTextResId(
            CoreUiResources.locationDialogPositive
        ).setNegativeButtonTextResId(
            CoreUiResources.locationDialogNegative
        ).setNegativeButtonClickListener {
            dismissDialogs()
        }

    private fun checkLocationSettings3() {
        // Checks settings against a default location request. Success is only logged; failure may
        // open the resolution screen.
        val mLocationRequest = LocationRequest()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val locationSettingsRequest = builder.build()
        getSettingsClient().checkLocationSettings(
            locationSettingsRequest
        ).addOnSuccessListener { locationSettingsResponse ->
            logSettingsStates(locationSettingsResponse)
        }.addOnFailureListener { e ->
            onSettingsFailure(e)
        }

    }

    private fun logSettingsStates(locationSettingsResponse: LocationSettingsResponse) {
        val locationSettingsStates = locationSettingsResponse.locationSettingsStates
        Log.e(
            "LOCATION_KIT",
            "locationEnabled : ${locationSettingsStates.isLocationUsable} && core : ${locationSettingsStates.isHMSLocationUsable}"
        )
    }

    private fun onSettingsFailure(e: Exception) {
        // Failures are cast to ApiException. Only status 6 is acted on; other codes are ignored.
        val apiException = e as ApiException
        when (apiException.statusCode) {
            // The failure can be resolved by the user, so show the resolution screen
            6 -> {
                val rae = e as ResolvableApiException
                try {
                    // The resolution result returns to the activity with request code 0.
                    rae.startResolutionForResult(activity, 0)

                } catch (sie: IntentSender.SendIntentException) {

                }
            }
        }

    }

    private fun dismissDialogs() {
        rationaleDialog?.dismiss()
        settingsDialog?.dismiss()
    }

    private fun getSettingsClient(): SettingsClient = settingsClientLazy.value

    fun openAppSettings() {
        val intent = Intent().apply {
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and recents. NEW_TASK starts it in its own task.
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(
                Intent.CATEGORY_DEFAULT
            )
            // Targets this app's own details screen.
            data = Uri.parse("package:${activity.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        activity.startActivity(intent)
    }

    fun openLocationSettings() {
        when (detect(activity.applicationContext)) {
            // The HMS settings check and its resolution screen replace the system location
            // settings screen here.
            MobileServicesType.HUAWEI -> {
                checkLocationSettings3()
            }
            else -> {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(intent)
            }
        }
    }


    fun showLocationDialog() {
        when (detect(activity.applicationContext)) {
            // No rationale dialog is shown on Huawei mobile services; the settings check runs
            // directly.
            MobileServicesType.HUAWEI -> {
                checkLocationSettings3()
            }
            else -> {
                // Each call builds a new dialog and replaces the stored reference.
                rationaleDialog = buildRationaleDialog()
                    .setPositiveButtonClickListener {
                        // Settings opens before the dialogs close.
                        openLocationSettings()
                        dismissDialogs()
                    }.build().also {
                        it.showSafely(activity.supportFragmentManager, "LOCATION_DIALOG")
                    }
            }
        }
    }

    fun showPermissionDialog() {
        // Uses the same rationale texts, but the positive action opens app settings instead of
        // location settings.
        settingsDialog = buildRationaleDialog()
            .setPositiveButtonClickListener {
                openAppSettings()
                dismissDialogs()
            }.build().also {
                it.showSafely(activity.supportFragmentManager, "PERMISSION_DIALOG")
            }
    }
}
