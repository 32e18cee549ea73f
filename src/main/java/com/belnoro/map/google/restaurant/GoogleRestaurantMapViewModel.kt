/*
 * Turns a RestDetailsMarker into Google map marker options plus zoom and publishes the result
 * through marker for the binder to draw.
 */
package com.belnoro.map.google.restaurant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.map.RestDetailsMarker
import com.belnoro.map.google.GoogleRestaurantMarkerInfo
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleRestaurantMapViewModel : ViewModel() {

    val marker = MutableLiveData<GoogleRestaurantMarkerInfo>()

    private fun RestDetailsMarker.mapToMarker(zoom: Double): GoogleRestaurantMarkerInfo {

        // With no bitmap, the icon is null and the map shows its default pin.
        val bitmapIcon = bitmap?.let {
            BitmapDescriptorFactory.fromBitmap(it)
        }

        val markerOptions = MarkerOptions()
            .position(LatLng(lat, lon))
            .icon(bitmapIcon)

        return GoogleRestaurantMarkerInfo(markerOptions, zoom)
    }

    fun addMarker(outlets: RestDetailsMarker) {
        // setValue needs the main thread; the binder calls this from a LiveData observer, which
        // runs there.
        marker.setValue(outlets.mapToMarker(outlets.zoom))
    }
}
