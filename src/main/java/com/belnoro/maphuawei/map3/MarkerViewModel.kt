/*
 * Turns a marker description (coordinates, bitmap, zoom) into Huawei marker options paired with a
 * zoom, and publishes the result through LiveData. setValue must run on the main thread. Each call
 * replaces the previous value, so late observers see only the latest marker.
 */
package com.belnoro.maphuawei.map3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.belnoro.map.RestDetailsMarker
import com.belnoro.maphuawei.HuaweiRestaurantMarkerInfo as Restaurant
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions

class MarkerViewModel : ViewModel() {

    private val markers = MutableLiveData<Restaurant>()
    /**
     * Returns the mutable instance itself, so callers outside the class can also set the value.
     */
    val marker: MutableLiveData<Restaurant> get() = markers

    private fun createMarker(outlet: RestDetailsMarker, zoom: Double): Restaurant {
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(outlet.bitmap)
        val options = MarkerOptions()
            .position(LatLng(outlet.lat, outlet.lon))
            .icon(descriptor)
        return Restaurant(options, zoom)
    }

    fun addMarker(outlets: RestDetailsMarker) {
        // The zoom comes from the same description, so each marker carries its own camera zoom.
        markers.setValue(createMarker(outlets, outlets.zoom))
    }
}
