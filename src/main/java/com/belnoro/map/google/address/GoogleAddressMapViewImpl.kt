/*
 * Drives a Google map that loads asynchronously. Setup, listeners and pin drawing all wait on the
 * map reference, which stays null until onMapReady, so pins sent earlier are dropped. The starting
 * camera is published as centerLocation. Later camera stops go to selectedLocation, gated by a
 * flag that the move listeners set.
 */
package com.belnoro.map.google.address

import android.annotation.SuppressLint
import com.belnoro.R
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.AddressMapViewModel
import com.belnoro.map.google.GoogleAddressMarkerInfo
import com.belnoro.map.google.animateCameraWithException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

/**
 * Wraps one SupportMapFragment. It reports camera positions to the shared view model, shows the pin
 * it receives and animates the camera to it.
 */
class GoogleAddressMapViewImpl(
    private val mapFragment: SupportMapFragment,
    private val shareAddressMapViewModel: AddressMapViewModel
) : GoogleAddressMapView,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraMoveStartedListener {

    /**
     * Null until onMapReady; every use is a safe call, so calls made before then do nothing.
     */
    private var map: GoogleMap? = null

    init {
        mapFragment.getMapAsync(this)
    }

    private fun setupMapListeners() {
        map?.setOnCameraIdleListener(this)
        map?.setOnCameraMoveStartedListener(this)
        map?.setOnCameraMoveCanceledListener(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map?.let {
            // Padding in pixels from the dimension resource, or 0 when the fragment has no
            // context; a value of 48.7 becomes 48 after toInt.
            val bottomPadding = (mapFragment.context?.resources?.getDimension(R.dimen.google_map_address_bottom_padding)
                ?: 0).toInt()
            it.setPadding(0, 0, 0, bottomPadding)

            it.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            it.uiSettings?.isMapToolbarEnabled = false
            it.uiSettings.isZoomGesturesEnabled = true
            it.uiSettings.isZoomControlsEnabled = true
            setupMapListeners()

            // The starting camera is reported right away, before any gesture happens.
            val target = it.cameraPosition.target
            shareAddressMapViewModel.centerLocation.setValue(
                BelnoroMapCenterLocation(
                    target.latitude,
                    target.longitude,
                    it.cameraPosition.zoom
                )
            )
        }
    }

    // Only camera moves started by a user gesture report a new location when the camera stops
    private var isIdleAvailable = false

    override fun onCameraMoveStarted(reason: Int) {
        // Gesture moves set the flag. Moves started by animations or API calls clear it, including
        // the pin animation in showPinOnMap.
        isIdleAvailable = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
    }

    override fun onCameraMoveCanceled() {
        // A cancelled move of any kind lets the next idle report.
        isIdleAvailable = true
    }

    override fun onCameraIdle() {
        if (isIdleAvailable) {
            // Reset here, so each qualifying move reports only once.
            isIdleAvailable = false

            map?.let {
                shareAddressMapViewModel.selectedLocation.value =
                    BelnoroMapCenterLocation(
                        it.cameraPosition.target.latitude,
                        it.cameraPosition.target.longitude,
                        it.cameraPosition.zoom
                    )
            }
        }
    }

    override fun showPinOnMap(marker: GoogleAddressMarkerInfo) {
        // Cleared first so the pin's own camera animation is not reported as a user selection.
        isIdleAvailable = false
        map?.let { map ->
            map.clear()
            map.addMarker(marker.markerOptions)
            // Centers on the marker's position at its zoom; a zoom of 15.0 becomes 15f.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    marker.markerOptions.position.latitude,
                    marker.markerOptions.position.longitude
                ),
                marker.zoom.toFloat()
            )

            map.animateCameraWithException(
                cameraUpdate,
                mapFragment.view?.viewTreeObserver
            )
        }
    }
}
