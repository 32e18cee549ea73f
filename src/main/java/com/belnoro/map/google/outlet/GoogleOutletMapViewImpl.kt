package com.belnoro.map.google.outlet

import android.annotation.SuppressLint
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.google.GoogleOutletMarkerInfo
import com.belnoro.map.google.animateCameraWithException
import com.belnoro.map.google.moveCameraWithException
import com.belnoro.map.OutletMapViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class GoogleOutletMapViewImpl(
    private val mapFragment: SupportMapFragment,
    private val shareOutletMapViewModel: OutletMapViewModel,
    private var googleOutletMapViewModel: GoogleOutletMapViewModel
) : GoogleOutletMapView, OnMapReadyCallback {

    // google map instance
    private var map: GoogleMap? = null

    // whether location is enabled
    private var isLocationEnabled: Boolean? = null

    /**
     * Keyed by outlet id so updateMarkerToMap can change an existing marker in place.
     */
    private var markers = mapOf<Long, Marker>()

    /**
     * map stays null until onMapReady, so every map call before then does nothing.
     */
    init {
        mapFragment.getMapAsync(this)
    }

    /**
     * Returns null while the map is not ready, and the caller then skips this marker.
     */
    private fun addMarkerToMap(markerInfo: GoogleOutletMarkerInfo): Marker? {
        val marker = map?.addMarker(markerInfo.marker)
        marker?.setTag(markerInfo.id)
        return marker
    }

    /**
     * Replaces the whole marker set. Old markers are cleared first, and an empty list leaves the
     * map empty. With duplicate ids, the later marker replaces the earlier one in the lookup.
     */
    override fun addMarkers(markerInfoList: List<GoogleOutletMarkerInfo>) {
        removeAllMarkers()
        val newMarkers = LinkedHashMap<Long, Marker>()
        markerInfoList.forEach { markerInfo ->
            addMarkerToMap(markerInfo)?.let { newMarkers[markerInfo.id] = it }
        }
        markers = newMarkers
    }

    private fun removeAllMarkers() {
        map?.clear()
        markers = mapOf()
    }

    override fun hideOutletList() {
        map?.setPadding(0, 0, 0, 0)
    }

    override fun moveToPosition(centerLocation: BelnoroMapCenterLocation) {
        val point = LatLng(centerLocation.lat, centerLocation.lon)
        // Zoom changes only when one is given. Otherwise the current zoom is kept.
        val cameraUpdate =
            centerLocation.zoom?.let { CameraUpdateFactory.newLatLngZoom(point, it.toFloat()) }
                ?: CameraUpdateFactory.newLatLng(point)

        if (centerLocation.animate) {
            map?.animateCameraWithException(cameraUpdate, mapFragment.view?.viewTreeObserver)
        } else {
            map?.moveCameraWithException(cameraUpdate, mapFragment.view?.viewTreeObserver)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        googleMap?.let {
            it.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            it.isMyLocationEnabled = isLocationEnabled == true
            it.uiSettings.isMyLocationButtonEnabled = true
            it.setMinZoomPreference(4.0f)
            it.setMaxZoomPreference(18.0f)

            // The same listener instances, created once by the view model, are handed to the map
            // here.
            it.setOnMarkerClickListener(googleOutletMapViewModel.onMarkerClickListener)
            it.setOnMapClickListener(googleOutletMapViewModel.onMapClickListener)
            it.setOnCameraMoveStartedListener(googleOutletMapViewModel.onCameraMoveStartedListener)
        }
        shareOutletMapViewModel.isLoading.setValue(true)
    }

    @SuppressLint("MissingPermission")
    override fun showMyLocation() {
        this.map?.isMyLocationEnabled = true
        this.map?.uiSettings?.isMyLocationButtonEnabled = true
    }

    override fun updateMarkerToMap(markerInfo: GoogleOutletMarkerInfo) {
        // Only markers already on the map are updated. An unknown id is ignored.
        this.markers[markerInfo.id]?.let { prevMarker ->
            prevMarker.setIcon(markerInfo.marker.icon)
            prevMarker.setZIndex(markerInfo.marker.zIndex)
        }
    }
}
