/*
 * Holds address-map state as LiveData that observers read. Both setters only publish a value
 * through setValue, so they must be called on the main thread.
 */
package com.belnoro.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belnoro.core.model.BelnoroMapCenterLocation

class AddressMapViewModel : ViewModel() {
    val isMapReady = MutableLiveData<Boolean>()
    val centerLocation = MutableLiveData<BelnoroMapCenterLocation>()
    val selectedLocation = MutableLiveData<BelnoroMapCenterLocation>()
    val marker = MutableLiveData<AddressMarker>()

    fun setSelectedLocation(mapCenterLocation: BelnoroMapCenterLocation) {
        selectedLocation.value = mapCenterLocation
    }

    /**
     * Only stores the marker. Any camera movement is left to whatever observes the marker field.
     */
    fun moveCameraTo(marker: AddressMarker) {
        this.marker.value = marker
    }
}
