/*
 * Draws deal markers on a Google map obtained asynchronously from the map fragment. Until
 * onMapReady stores the map, location and marker updates do nothing. Once ready, it sets the map
 * type, zoom range and tap listeners, turns gestures off and sets the shared loading flag.
 */
package com.belnoro.map.google.deal

import android.annotation.SuppressLint
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.DealsViewModel
import com.belnoro.map.google.GoogleDealMarkerInfo
import com.belnoro.map.google.animateCameraWithException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

class GoogleDealMapViewImpl(
    private val mapFragment: SupportMapFragment,
    private val shareDealMapViewModel: DealsViewModel,
    private val googleDealMapViewModel: GoogleDealMapViewModel
) : GoogleDealMapView, OnMapReadyCallback {
    init {
        mapFragment.getMapAsync(this)
    }

    private var map: GoogleMap? = null

    /**
     * Pins both zoom limits to 14, so after the first location update the 4 to 18 range from
     * onMapReady narrows to a fixed zoom of 14; the camera is not moved here.
     */
    private fun refreshMapLocation(lng: BelnoroLatLng?) {
        map?.apply {
            setMinZoomPreference(14f)
            setMaxZoomPreference(14f)
        }
    }

    override fun addMarkers(markers: List<GoogleDealMarkerInfo>) {
        map?.apply {
            // Clears every existing marker first, so each call replaces the whole set; each marker
            // flagged closest then triggers a camera move to its position.
            clear()
            markers.forEach { outlet ->
                addMarker(outlet.markerOptions)
                if (outlet.isClosest) {
                    val cameraUpdate = CameraUpdateFactory.newLatLng(outlet.markerOptions.position)
                    animateCameraWithException(cameraUpdate = cameraUpdate, viewTreeObserver = mapFragment.view?.viewTreeObserver)
                }
            }
        }
    }

    override fun onLocationChanged(lng: BelnoroLatLng?) {
        refreshMapLocation(lng)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap?.apply {
            setMapType(GoogleMap.MAP_TYPE_NORMAL)
            setMinZoomPreference(4.0f)
            setMaxZoomPreference(18.0f)
            setOnMarkerClickListener(googleDealMapViewModel.onMarkerClickListener)
            setOnMapClickListener(googleDealMapViewModel.onMapClickListener)
            this.uiSettings?.apply {
                // With all gestures off the user cannot pan or zoom, so the camera moves only
                // through the closest-marker animation.
                setAllGesturesEnabled(false)
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
            }
        }
        shareDealMapViewModel.loading.setValue(true)
    }
}
