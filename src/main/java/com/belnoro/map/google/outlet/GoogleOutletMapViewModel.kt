/*
 * Builds Google Maps listeners that turn marker clicks, map clicks and gesture camera moves into
 * LiveData events. It also converts outlet markers into MarkerOptions for drawing. Callers push
 * outlets through addOutlets or updateOutlet, and observers of markers and updateMarker receive
 * the converted results.
 */
package com.belnoro.map.google.outlet

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.map.google.GoogleOutletMarkerInfo
import com.belnoro.map.google.toBelnoroMarker
import com.belnoro.map.OutletMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleOutletMapViewModel : ViewModel() {

    /**
     * Returning true consumes the click, so the map skips its default reaction of centring on the
     * marker and opening its info window.
     */
    private fun markerClickListener() = GoogleMap.OnMarkerClickListener { marker ->
        onMarkerClickListenerLiveData.setValue(marker.toBelnoroMarker())
        true
    }

    private fun onMapClickListener() = GoogleMap.OnMapClickListener {
        onMapClickListenerLiveData.setValue(true)
    }

    /**
     * Moves caused by animations or API calls are ignored, so only user gestures emit an event.
     */
    private fun onCameraMoveStartedListener() = GoogleMap.OnCameraMoveStartedListener { reason ->
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            onCameraMoveStartedLiveData.setValue(true)
        }
    }

    val onMarkerClickListener: GoogleMap.OnMarkerClickListener
    val onMapClickListener: GoogleMap.OnMapClickListener
    val onCameraMoveStartedListener: GoogleMap.OnCameraMoveStartedListener

    val onCameraMoveStartedLiveData = MutableLiveData<Boolean>()
    val onMarkerClickListenerLiveData = MutableLiveData<BelnoroMarker>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()

    val myLocation = MutableLiveData<LatLng>()

    val markers = MutableLiveData<List<GoogleOutletMarkerInfo>>()
    val updateMarker = MutableLiveData<GoogleOutletMarkerInfo>()

    /**
     * The listeners are assigned here. The LiveData properties declared above are initialised
     * first in textual order, so they already exist before any listener can fire.
     */
    init {
        onMarkerClickListener = markerClickListener()
        onMapClickListener = onMapClickListener()
        onCameraMoveStartedListener = onCameraMoveStartedListener()
    }

    private fun mapToMapPoint(
        outletId: Long?,
        lat: Double,
        lon: Double,
        isClosest: Boolean,
        bitmap: Bitmap?
    ): GoogleOutletMarkerInfo {
        val position = LatLng(lat, lon)
        val icon = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
        // The closeness flag sets the zIndex, not the opacity: a closest outlet gets 1.0 and the
        // others 0.5, so closest markers draw on top.
        val alpha = if (isClosest) {
            1.0f
        } else {
            0.5f
        }
        val markerOptions = MarkerOptions()
            .position(position)
            .zIndex(alpha)
            .icon(icon)
        // A null outletId becomes 0.
        return GoogleOutletMarkerInfo(outletId ?: 0, markerOptions)
    }

    /**
     * Each call replaces the whole marker list, and an empty outlets list publishes an empty list.
     */
    fun addOutlets(outlets: List<OutletMarker>) {
        markers.setValue(outlets.map {
            mapToMapPoint(it.outletId, it.lat, it.lon, it.isClosest, it.bitmap)
        })
    }

    /**
     * Emits a single converted marker through updateMarker and leaves the markers list unchanged.
     */
    fun updateOutlet(outlet: OutletMarker) {
        updateMarker.setValue(mapToMapPoint(outlet.outletId,
            outlet.lat, outlet.lon, outlet.isClosest, outlet.bitmap))
    }
}
