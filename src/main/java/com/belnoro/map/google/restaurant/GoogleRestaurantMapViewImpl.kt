/*
 * Draws one restaurant marker on a map hosted in a SupportMapFragment. The map arrives
 * asynchronously, so map stays null until onMapReady, and markers shown before then are skipped.
 * When the map is ready, it sets the shared view model's isVisible to true.
 */
package com.belnoro.map.google.restaurant

import android.annotation.SuppressLint
import com.belnoro.map.MarkerViewModel
import com.belnoro.map.google.GoogleRestaurantMarkerInfo
import com.belnoro.map.google.moveCameraWithException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

class GoogleRestaurantMapViewImpl(
    private val mapFragment: SupportMapFragment,
    private val shareRestaurantMapViewModel: MarkerViewModel
) : GoogleRestaurantMapView, OnMapReadyCallback {

    private var map: GoogleMap? = null

    init {
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {

        map = googleMap


        googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)

        // Tells observers of the shared view model that the map is ready to show.
        shareRestaurantMapViewModel.isVisible.setValue(true)
    }

    override fun showRestaurantOnMap(marker: GoogleRestaurantMarkerInfo) {
        val rest = marker.markerOptions

        map?.apply {
            // Clearing first leaves at most one marker, so each call replaces the previous one.
            clear()
            addMarker(rest)
            // A zoom of 15.0 becomes 15f, centred on the marker's own position.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                com.google.android.gms.maps.model.LatLng(
                    rest.position.latitude,
                    rest.position.longitude
                ), marker.zoom.toFloat()
            )
            // This is null while the fragment has no view; it is passed along with the camera
            // update.
            val listener = mapFragment.view?.viewTreeObserver
            moveCameraWithException(cameraUpdate, listener)
        }

    }
}
