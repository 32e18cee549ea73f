/*
 * Turns an address marker into Google marker options, with its bitmap as the icon and its lat and
 * lon as the position. The result is published together with the zoom through the marker LiveData,
 * which the binder draws.
 */
package com.belnoro.map.google.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.map.AddressMarker
import com.belnoro.map.google.GoogleAddressMarkerInfo
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class GoogleAddressMapViewModel : ViewModel() {

    val marker = MutableLiveData<GoogleAddressMarkerInfo>()

    private fun mapToMarker(addressMarker: AddressMarker, zoom: Double): GoogleAddressMarkerInfo {
        val icon = BitmapDescriptorFactory.fromBitmap(addressMarker.bitmap)
        val options = MarkerOptions()
            .position(LatLng(addressMarker.lat, addressMarker.lon))
            .icon(icon)
        return GoogleAddressMarkerInfo(options, zoom)
    }

    fun moveCameraTo(outlets: AddressMarker) {
        // setValue must run on the main thread; the zoom comes from the same marker.
        marker.setValue(mapToMarker(outlets, outlets.zoom))
    }
}
