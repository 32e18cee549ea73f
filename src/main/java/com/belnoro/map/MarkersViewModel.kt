/*
 * Publishes the current DriverMarker list. setMarkers replaces it wholesale and must run on the
 * main thread.
 */
package com.belnoro.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MarkersViewModel : ViewModel() {
    val markers = MutableLiveData<List<DriverMarker>>()

    fun setMarkers(markers: List<DriverMarker>) {
        this.markers.value = markers
    }
}
