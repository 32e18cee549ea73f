package com.belnoro.map.google.driver

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.belnoro.map.DriverMarker
import com.belnoro.map.google.animateCameraWithException

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

class GoogleDriverMapViewImpl(
    private val mapFragment: SupportMapFragment
) : GoogleDriverMapView, OnMapReadyCallback {

    private var map: GoogleMap? = null

    init {
        mapFragment.getMapAsync(this)
    }

    /**
     * Last list received, kept so markers that arrive before the map is ready are drawn in
     * onMapReady.
     */
    private var points: List<DriverMarker> = emptyList()

    /**
     * Set to false by the camera-move-started listener and never set back to true.
     */
    private var allowReCentering = true

    private var centeredOnce = false

    private fun updateMapBounds(points: List<DriverMarker>) {
        // An empty list leaves the camera where it is and does not count as centering.
        if (points.isEmpty()) {
            return
        }

        centeredOnce = true

        // A single point gives bounds with no area, so it is shown at a fixed zoom instead.
        if (points.size == 1) {
            val list = points.first()
            val update =
                CameraUpdateFactory.newLatLngZoom(LatLng(list.lat, list.lon), 3F)
            map?.animateCameraWithException(update, mapFragment.view?.viewTreeObserver)
        } else {
            val bounds = points.fold(LatLngBounds.builder()) { builder, point ->
                builder.include(LatLng(point.lat, point.lon))
            }.build()
            // 32 dp in pixels, e.g. 64 px at density 2.0.
            val pixelsPadding = 32 * mapFragment.resources.displayMetrics.density
            val update = CameraUpdateFactory.newLatLngBounds(bounds, pixelsPadding.toInt())
            map?.let {
                it.animateCameraWithException(update, mapFragment.view?.viewTreeObserver)
            }
        }
    }

    private fun updateMapPoints(points: List<DriverMarker>) {
        map?.clear()
        // Each marker keeps its DriverMarker as tag, so it can be matched back to its point.
        points.forEach { point ->
            val latLng = LatLng(point.lat, point.lon)
            val markerIcon = BitmapDescriptorFactory.fromBitmap(point.bitmap)
            this.map?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(markerIcon)
            )?.apply {
                tag = point
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Configure the map
        googleMap.apply {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            isMyLocationEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            setMinZoomPreference(4F)
            setMaxZoomPreference(18F)
            setOnCameraMoveStartedListener {
                mapFragment.view?.let { view ->
                    val parent = view as ViewGroup
                    // Asks the parents not to intercept touches once the camera moves, so the
                    // gesture stays with the map.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                allowReCentering = false
            }

        }

        this.map = googleMap

        // Replays the list that arrived before the map was ready.
        this.showPoints(points)
    }

    override fun showPoints(list: List<DriverMarker>) {
        this.points = list

        // The camera follows new lists until a non-empty list has centered it once, and after that
        // only while no camera move has started.
        if (allowReCentering || !centeredOnce) {
            updateMapBounds(list)
        }
        updateMapPoints(list)
    }
}
