/*
 * Decides whether the location snackbar should appear and whether it leads to app settings or
 * location settings. Permission state arrives through requestLocationPrompt, and location-service
 * state arrives through a MediatorLiveData source once permission is held. Show and hide decisions
 * go out as single events on locationEnabledEvents, paced by stored close counts and last-shown
 * times unless forceShow is set.
 */
package com.belnoro.coreui.common.permissions.snackbar

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.di.ComponentHolder

internal class LocationViewModel(
        private val forceShow: Boolean
) : ViewModel() {

    val locationEnabledEvents = SingleEventLiveData<Boolean>()
    val dismissEvents = SingleEventLiveData<Unit>()
    val locationEnabledLiveData = MediatorLiveData<Boolean>()

    var promptType: LocationPromptType = LocationPromptType.PERMISSION
        private set

    private val locationPrefsRepo = ComponentHolder.appComponent.locationPromptStorage
    private val locationSettingsManager = ComponentHolder.appComponent.locationService

    private fun onLocationEnabled() {
        locationSettingsManager.requestLocation(true)
        // Sending false hides the snackbar once the location service is on.
        locationEnabledEvents.value = false
    }

    // Forced, or closed at most three times and last shown more than a day ago
    private fun shouldPromptLocation(): Boolean {
        // && binds tighter than ||, so forceShow alone suffices. The limit is 86,400,000 ms: a
        // close count of 3 with the last showing 25 hours ago gives true, a count of 4 gives
        // false.
        return forceShow || locationPrefsRepo.getSnackbarCloseCount() <= 3 && System.currentTimeMillis() - locationPrefsRepo.getSnackbarLastShownTime() > 60 * 60 * 1000 * 24
    }

    // Location enabled
    private val locationEnabledChangeIntObserver = Observer<Boolean> {
        onLocationEnabledChanged(it)
    }

    private fun observeLocationEnabled() {
        with(locationEnabledLiveData) {
            removeObserver(locationEnabledChangeIntObserver)
            addSource(locationSettingsManager.getLocationServiceEnabled(), locationEnabledChangeIntObserver)
        }
    }

    private fun onLocationEnabledChanged(locationEnabled: Boolean) {
        if (locationEnabled) {
            onLocationEnabled()
        } else if (shouldPromptLocation()) {
            promptType = LocationPromptType.LOCATION
            locationEnabledEvents.value = true
        }
    }

    fun isLocationRequestAllowed() = locationPrefsRepo.isLocationPermissionFirstTimeAsk()

    fun recordPromptShown() {
        locationPrefsRepo.setSnackbarLastShownTime(System.currentTimeMillis())
        locationPrefsRepo.incrementSnackbarCloseCount()
    }

    fun clearPromptHistory() {
        locationPrefsRepo.markLocationPermissionAsked()
    }

    fun emitDismissEvent() {
        dismissEvents.emitUnit()
    }

    fun requestLocationPrompt(show: Boolean) {
        // true means the permission is already held, so from here only the location service state
        // decides.
        if (show) observeLocationEnabled()
        else if (shouldPromptLocation()) {
            promptType = LocationPromptType.PERMISSION
            locationEnabledEvents.value = true
        }
    }

    companion object
}
