/*
 * Turns restaurant location data into a Naver map marker. addMarker builds a Marker from the
 * latitude, longitude and bitmap, pairs it with the zoom, and publishes the pair through the
 * marker LiveData.
 */
package com.belnoro.map.naver.restaurant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.belnoro.map.RestDetailsMarker
import com.belnoro.map.naver.NaverRestMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

class NaverRestaurantMapViewModel : ViewModel() {

    private fun mapOutletToMarker(detailsMarker: RestDetailsMarker, zoom: Double): NaverRestMarkerInfo {
        val latLngObj = LatLng(detailsMarker.lat, detailsMarker.lon)
        // The marker is built from the bitmap, so a RestDetailsMarker with a null bitmap throws
        // NullPointerException here.
        val marker = Marker(
            latLngObj,
            OverlayImage.fromBitmap(detailsMarker.bitmap!!)
        )

        return NaverRestMarkerInfo(
                marker = marker,
                zoom = zoom ,
        )
    }

    fun addMarker(outlet: RestDetailsMarker) {
            // setValue must run on the main thread; the binder calls this from a LiveData
            // observer, which runs there.
            marker.setValue(mapOutletToMarker(outlet, outlet.zoom))
    }

    val marker = MutableLiveData<NaverRestMarkerInfo>()

}
