package com.belnoro.maphuawei.map2

import android.annotation.SuppressLint
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.maphuawei.HuaweiOutletMarkerInfo
import com.belnoro.maphuawei.animateCameraSafely
import com.belnoro.maphuawei.moveCameraSafely
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker

/**
 * huaweiMap is set in onMapReady. Until then every operation does nothing, and markers sent
 * earlier are not kept.
 */
class HuaweiMapController(
    private val mapFragment: SupportMapFragment,
    private val shareOutletMapViewModel: com.belnoro.map.OutletMapViewModel,
    private var googleOutletMapViewModel: OutletMapViewModel
) : MapController, OnMapReadyCallback {

    private var huaweiMap: HuaweiMap? = null
    private var myLocationEnabled: Boolean? = null
    /**
     * Keyed by markerId and replaced as a whole on each addMarkers.
     */
    private var markers: Map<Long, Marker> = emptyMap()

    init {
        mapFragment.getMapAsync(this)
    }

    private fun createMarker(info: HuaweiOutletMarkerInfo): Marker? {
        val marker = huaweiMap?.addMarker(info.marker)
        marker?.tag = info.id
        return marker
    }

    private fun clearMarkers() {
        // clear removes everything drawn on the map, not only the tracked markers.
        huaweiMap?.clear()
        markers = emptyMap()
    }

    override fun updateMarker(markerInfo: HuaweiOutletMarkerInfo) {
        // Only icon and z-index change. An unknown id is ignored, and the position stays as first
        // drawn.
        markers[markerInfo.id]?.let {
            it.setIcon(markerInfo.marker.icon)
            it.zIndex = markerInfo.marker.zIndex
        }
    }

    override fun addMarkers(markerInfoList: List<HuaweiOutletMarkerInfo>) {
        clearMarkers()
        // Markers with duplicate ids are all drawn, but only the last one stays in the map and
        // receives updates.
        markers = mutableMapOf<Long, Marker>().also { markerMap ->
            markerInfoList.forEach { markerInfo ->
                createMarker(markerInfo)?.also { marker ->
                    markerMap[markerInfo.id] = marker
                }
            }
        }
    }

    override fun moveToPosition(centerLocation: BelnoroMapCenterLocation) {
        val latLng = LatLng(centerLocation.lat, centerLocation.lon)
        // Without a zoom the camera keeps its current zoom level.
        val cameraUpdate = centerLocation.zoom?.let {
            CameraUpdateFactory.newLatLngZoom(latLng, it.toFloat())
        } ?: CameraUpdateFactory.newLatLng(latLng)

        if (centerLocation.animate) {
            animateCameraSafely(
                map = huaweiMap,
                cameraUpdate = cameraUpdate,
                observer = mapFragment.view?.viewTreeObserver
            )
        } else {
            moveCameraSafely(
                map = huaweiMap,
                cameraUpdate = cameraUpdate,
                observer = mapFragment.view?.viewTreeObserver
            )
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: HuaweiMap?) {
        huaweiMap = map

        map?.let {
            it.mapType = HuaweiMap.MAP_TYPE_NORMAL
            // Null counts as disabled.
            it.isMyLocationEnabled = myLocationEnabled == true
            it.uiSettings.isMyLocationButtonEnabled = true
            // The 4 to 18 range also bounds zoom values passed through moveToPosition.
            it.setMinZoomPreference(4f)
            it.setMaxZoomPreference(18f)
            it.setOnMarkerClickListener(googleOutletMapViewModel.onMarkerClickListener)
            it.setOnMapClickListener(googleOutletMapViewModel.onMapClickListener)
            it.setOnCameraMoveStartedListener(googleOutletMapViewModel.onCameraMoveStartedListener)
        }
        shareOutletMapViewModel.isLoading.value = true
    }

    @SuppressLint("MissingPermission")
    override fun showMyLocation() {
        huaweiMap?.isMyLocationEnabled = true
        huaweiMap?.uiSettings?.isMyLocationButtonEnabled = true
    }
}
