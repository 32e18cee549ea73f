/*
 * Publishes a Naver marker for the address screen through LiveData. mapOutletToMarker builds a
 * Marker at the outlet's latitude and longitude, uses the outlet bitmap as its icon, and pairs it
 * with a zoom.
 */
package com.belnoro.map.naver.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.map.AddressMarker
import com.belnoro.map.naver.NaverRestMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

class NaverAddressMapViewModel : ViewModel() {

    /**
     * The binder observes this and passes each value to the map view.
     */
    val marker = MutableLiveData<NaverRestMarkerInfo>()

    private fun mapOutletToMarker(outlet: AddressMarker, zoom: Double): NaverRestMarkerInfo {
        val loc = LatLng(outlet.lat, outlet.lon)
        // Throws NullPointerException when the outlet has no bitmap.
        val icon = outlet.bitmap!!

        return NaverRestMarkerInfo(
            marker =
            Marker(
                loc,
                OverlayImage.fromBitmap(
                    icon
                )
            ),
            zoom = zoom
        )
    }

    fun addMarker(outlet: AddressMarker) {
        // Does nothing: no marker is published for the outlet.
    }
}
