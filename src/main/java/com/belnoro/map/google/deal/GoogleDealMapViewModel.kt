/*
 * Holds the map's own state: deal markers turned into marker options, a location, and two Boolean
 * flags recording marker and map taps. The listeners are made once per model, attached by the view
 * in onMapReady, and their flags are observed by the binder.
 */
package com.belnoro.map.google.deal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.map.DealMarker
import com.belnoro.map.google.GoogleDealMarkerInfo
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleDealMapViewModel : ViewModel() {
    val onMarkerClickListener = markerClickListener()
    val onMapClickListener = onMapClickListener()

    val onMarkerClickListenerLiveData = MutableLiveData<Boolean>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()

    val myLocation = MutableLiveData<LatLng>()
    val markers = MutableLiveData<List<GoogleDealMarkerInfo>>()

    fun addDeals(outlets: List<DealMarker>) {
        markers.setValue(outlets.map { outlet ->
            mapOutletToMarker(outlet)
        })
    }

    private fun mapOutletToMarker(outlet: DealMarker): GoogleDealMarkerInfo {
        // A deal without a bitmap gets a null icon, which the Maps library draws as its default
        // marker.
        val icon = outlet.bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
        val markerOptions = MarkerOptions()
            .position(LatLng(outlet.lat, outlet.lon)).icon(icon)
        return GoogleDealMarkerInfo(
            markerOptions,
            outlet.isClosest
        )
    }

    private fun markerClickListener(): GoogleMap.OnMarkerClickListener {
        return GoogleMap.OnMarkerClickListener {
            // Always posts true; LiveData still notifies on each set, so every tap reaches
            // observers. Returning true consumes the tap, so the map neither centers on the marker
            // nor opens its info window.
            onMarkerClickListenerLiveData.setValue(true)
            true
        }
    }

    private fun onMapClickListener(): GoogleMap.OnMapClickListener {
        return GoogleMap.OnMapClickListener {
            onMapClickListenerLiveData.setValue(true)
        }
    }
}
