/*
 * Draws markers and camera changes onto a Google map that the fragment delivers asynchronously,
 * and forwards map gestures to the view models. Until onMapReady runs, the map field is null, so
 * every call made before then does nothing. Markers are tracked by item id in a map that each
 * addMarkers call replaces wholesale, and updateMarker relies on that map to restyle markers
 * already on screen.
 */
package com.belnoro.map.google.main

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.View
import com.belnoro.R
import com.belnoro.binding.SingleFrameBinding
import com.belnoro.core.model.BelnoroCameraPosition
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.RestaurantMapViewModel
import com.belnoro.map.google.GoogleMarkerInfo
import com.belnoro.map.google.animateCameraWithException
import com.belnoro.map.google.moveCameraWithException
import com.belnoro.map.google.toBelnoroLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

class GoogleMapViewImpl(
    private val mapFragment: SupportMapFragment,
    private val binding: SingleFrameBinding,
    private val shareMapViewModel: RestaurantMapViewModel,
    private val googleMapViewModel: GoogleMapViewModel
) : GoogleMapView, OnMapReadyCallback {

    private var map: GoogleMap? = null
    private var markers: Map<Long, Marker> = emptyMap()

    init {
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        map?.setMinZoomPreference(4f)
        map?.setMaxZoomPreference(18f)
        setupMapListeners()
        // Raised only after zoom limits and listeners are in place.
        shareMapViewModel.loadingEvent.setValue(true)
    }

    /**
     * The Maps SDK throws a SecurityException here if location permission has not been granted, so
     * callers must hold it first.
     */
    @SuppressLint("MissingPermission")
    override fun showMyLocation() {
        map?.isMyLocationEnabled = true
        map?.uiSettings?.isMyLocationButtonEnabled = true
    }

    override fun zoomInBounds(bounds: LatLngBounds?) {
        // Pixel padding keeps fitted markers off the map edges; a null bounds leaves the camera
        // untouched.
        val padding = binding.root.context.resources.getDimensionPixelOffset(R.dimen.gap_xfl)
        bounds?.let { b ->
            val update = CameraUpdateFactory.newLatLngBounds(b, padding)
            update?.let {
                map?.animateCameraWithException(it, mapFragment.view?.viewTreeObserver)
            }
        }
    }

    /**
     * Only markers placed by the latest addMarkers are restyled; an unknown id is ignored.
     */
    override fun updateMarker(markerInfo: GoogleMarkerInfo) {
        markers[markerInfo.id]?.apply {
            setIcon(markerInfo.marker.icon)
            setZIndex(markerInfo.marker.zIndex)
        }
    }

    override fun addMarkers(markerInfos: List<GoogleMarkerInfo>) {
        // map.clear removes every marker and any other overlay on the map, so the new list fully
        // replaces what was drawn.
        removeAllMarkers()
        // Items whose marker could not be added, for example before the map is ready, are dropped;
        // with duplicate ids, toMap keeps the last marker although both stay drawn.
        val newMarkers = markerInfos.mapNotNull { item ->
            addMarkerToMap(item)?.let { item.id to it }
        }.toMap()
        markers = newMarkers
    }

    /**
     * With a zoom, the camera jumps instantly, e.g. zoom 15 gives newLatLngZoom(lat/lon, 15);
     * without one, it animates to the point and keeps the current zoom.
     */
    override fun moveToPosition(locationBelnoro: BelnoroMapCenterLocation) {
        locationBelnoro.zoom?.let { zoom ->
            map?.let { m ->
                val location = LatLng(locationBelnoro.lat, locationBelnoro.lon)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, locationBelnoro.zoom!!)
                m.moveCameraWithException(cameraUpdate, mapFragment.view?.viewTreeObserver)

            }
        } ?: map?.let { m ->
            val cameraUpdate =
                CameraUpdateFactory.newLatLng(LatLng(locationBelnoro.lat, locationBelnoro.lon))
            m.animateCameraWithException(cameraUpdate, mapFragment.view?.viewTreeObserver)
        }
    }

    private fun addMarkerToMap(info: GoogleMarkerInfo): Marker? {
        val marker = map?.addMarker(info.marker)
        // The tag stores the item id on the Marker itself, so code that receives only a Marker can
        // recover the id.
        marker?.tag = info.id
        return marker
    }

    private fun removeAllMarkers() {
        map?.clear()
        markers = emptyMap()
    }

    private fun setupMapListeners() {
        map?.setOnMarkerClickListener(googleMapViewModel.onMarkerClickListener)
        map?.setOnMapClickListener(googleMapViewModel.onMapClickListener)
        map?.setOnCameraMoveStartedListener(googleMapViewModel.onCameraMoveStartedListener)
        // Fires repeatedly during a move; for a root 1080 px wide, the sampled screen point is
        // (540, 0).
        map?.setOnCameraMoveListener {
            // Camera target plus the location under the top-center of the map view
            shareMapViewModel.cameraPosition.setValue(
                BelnoroCameraPosition(
                    map?.cameraPosition?.target?.toBelnoroLatLng(),
                    map?.projection?.fromScreenLocation(
                        Point(
                            binding.root.measuredWidth / 2,
                            0
                        )
                    )?.toBelnoroLatLng()
                )
            )
        }
        // Because getInfoWindow returns a non-null empty View, getInfoContents is never consulted
        // and a tapped marker shows a blank window instead of the default title bubble.
        map?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(marker: Marker): View? {
                return null
            }

            override fun getInfoWindow(marker: Marker): View {
                return View(mapFragment.context)
            }
        })
    }
}
