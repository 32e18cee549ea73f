/*
 * Holds one RestDetailsMarker and a visibility flag. addMarker overwrites the previous marker,
 * since only a single value is stored.
 */
package com.belnoro.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarkerViewModel : ViewModel() {
    val marker = MutableLiveData<RestDetailsMarker>()
    val isVisible = MutableLiveData<Boolean>()

    fun addMarker(marker: RestDetailsMarker) {
        this.marker.value = marker
    }
}
