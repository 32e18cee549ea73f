/*
 * Draws one restaurant marker on a Huawei map and centers the camera on it. The constructor asks
 * for the map asynchronously, and renderMarker does nothing until onMapReady has stored it, so
 * markers that arrive earlier are dropped. When the map is ready, it marks the shared view model
 * visible. Each later render clears the previous marker before adding the new one.
 */
package com.belnoro.maphuawei.map3

import android.annotation.SuppressLint
import com.belnoro.map.MarkerViewModel as ShareRestaurantMapViewModel
import com.belnoro.maphuawei.HuaweiRestaurantMarkerInfo as Restaurant
import com.belnoro.maphuawei.moveCameraSafely
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng

class HuaweiMapRenderer(
    private val mapFragment: SupportMapFragment,
    private val shareRestaurantMapViewModel: ShareRestaurantMapViewModel
) : MarkerRenderer, OnMapReadyCallback {

    private var map: HuaweiMap? = null

    init {
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: HuaweiMap?) {
        this.map = map
        map?.mapType = HuaweiMap.MAP_TYPE_NORMAL
        shareRestaurantMapViewModel.isVisible.setValue(true)
    }

    override fun renderMarker(marker: Restaurant) {
        map?.let { hMap ->
            hMap.clear()
            hMap.addMarker(marker.markerOptions)

            // The camera targets the marker's own position, and the zoom is converted to the float
            // that newLatLngZoom expects.
            val update = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    marker.markerOptions.position.latitude,
                    marker.markerOptions.position.longitude
                ),
                marker.zoom.toFloat()
            )

            // If the fragment's view has not been created yet, a null observer is passed.
            moveCameraSafely(hMap, update, mapFragment.view?.viewTreeObserver)
        }
    }
}
