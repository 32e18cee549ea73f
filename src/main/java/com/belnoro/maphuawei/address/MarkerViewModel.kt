/*
 * Turns an AddressMarker into Huawei marker options, with the marker's bitmap as the icon, and
 * publishes them together with its zoom through the marker LiveData.
 */
package com.belnoro.maphuawei.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.map.AddressMarker
import com.belnoro.maphuawei.HuaweiAddressMarkerInfo
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions

class MarkerViewModel() : ViewModel() {

    val marker: MutableLiveData<HuaweiAddressMarkerInfo> = MutableLiveData()

    private fun createMarker(addressMarker: AddressMarker, zoom: Double){
        val descriptor = BitmapDescriptorFactory.fromBitmap(addressMarker.bitmap)
        val marker = MarkerOptions()
            .position(LatLng(addressMarker.lat, addressMarker.lon))
            .icon(descriptor)
        // Setting value must happen on the main thread, and each call replaces the previous marker
        // info for observers.
        this.marker.value = HuaweiAddressMarkerInfo(
            markerOptions = marker,
            zoom = zoom
        )
    }

    fun moveCameraTo(marker: AddressMarker) {
        createMarker(marker, marker.zoom)
    }

}
