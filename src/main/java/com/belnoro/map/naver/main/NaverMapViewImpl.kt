/*
 * Draws on a NaverMap obtained asynchronously from the child MapFragment and reports camera state
 * back to the shared view model. Until onMapReady runs, map is null, and each map call goes
 * through a safe call, so earlier updates are dropped, not queued. The markers field keeps the
 * markers currently placed, keyed by id. addMarkers clears and refills it, and updateMarker looks
 * markers up in it.
 */
package com.belnoro.map.naver.main

import android.graphics.Point
import android.graphics.PointF
import androidx.fragment.app.Fragment
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.model.BelnoroCameraPosition
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.RestaurantMapViewModel
import com.belnoro.map.naver.NaverMarkerInfo
import com.belnoro.map.naver.toBelnoroLatLng
import com.belnoro.map.naver.toLatLng
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker

class NaverMapViewImpl(
    private val fragment: Fragment,
    private val binding: FragmentMapNaverBinding,
    private val shareMapViewModel: RestaurantMapViewModel,
    private val naverMapViewModel: NaverMapViewModel
) : NaverMapView, OnMapReadyCallback {
    /**
     * Null until onMapReady.
     */
    private var map: NaverMap? = null
    /**
     * Replaced as a whole by addMarkers and removeAllMarkers, never edited in place.
     */
    private var markers: Map<Long, Marker> = mapOf()

    init {
        // The cast throws if mapFrame holds no MapFragment.
        val mapFragment = fragment.childFragmentManager.findFragmentById(binding.mapFrame.id) as MapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(naverMap: NaverMap) {
        map = naverMap
        setupMapListeners()
    }

    private fun setupMapListeners() {
        // The listeners come from naverMapViewModel, so map events reach it rather than this
        // class.
        map?.addOnCameraChangeListener(naverMapViewModel.onCameraMoveStartedListener)
        map?.setOnMapClickListener(naverMapViewModel.onMapClickListener)
        // loadingEvent is set true each time the map becomes ready.
        shareMapViewModel.loadingEvent.setValue(true)
    }

    override fun zoomInBounds(it: LatLngBounds?) {
        it?.let {
            // A null bounds is ignored. The fit has no padding and moveCamera applies it without
            // animation.
            val zoomCamera = CameraUpdate.fitBounds(it)
            map?.moveCamera(zoomCamera)
        }
    }

    override fun addMarkers(markerInfos: List<NaverMarkerInfo>) {
        // This is a full replacement: the old markers are detached first. With duplicate ids, both
        // markers are placed but only the last one is tracked.
        removeAllMarkers()
        val mutableMaps = HashMap<Long, Marker>()
        markerInfos.forEach { markerInfo ->
            addMarkerToMap(markerInfo)?.let { marker ->
                mutableMaps[markerInfo.id] = marker
            }
        }
        this.markers = mutableMaps
    }

    private fun removeAllMarkers() {
        markers.forEach { (_, marker) ->
            marker.setMap(null)
        }
        markers = mapOf()
    }

    private fun addMarkerToMap(info: NaverMarkerInfo): Marker? {
        // The Marker object from info is reused rather than created here. If map is still null,
        // setMap(null) leaves it tracked but not shown.
        val marker = info.marker
        marker.tag = info.id
        marker.setMap(map)
        marker.setOnClickListener(naverMapViewModel.onMarkerClickListener)
        return marker
    }

    /**
     * With zoom 15 the camera is set to lat/lon at zoom 15.0. With a null zoom it scrolls for 500
     * ms and keeps the current zoom.
     */
    override fun moveToPosition(locationBelnoro: BelnoroMapCenterLocation) {
        // With a zoom the camera jumps there, otherwise it scrolls with an easing animation
        val cameraUpdate = locationBelnoro.zoom?.let { zoom ->
            CameraUpdate.toCameraPosition(CameraPosition(
                LatLng(locationBelnoro.lat, locationBelnoro.lon),
                zoom.toDouble()
            ))
        } ?: CameraUpdate.scrollTo(LatLng(locationBelnoro.lat, locationBelnoro.lon))
            .animate(CameraAnimation.Easing, 500L)

        map?.moveCamera(cameraUpdate)
    }

    override fun showMyLocation(location: BelnoroLatLng) {
        // Does nothing before the map is ready. Otherwise the overlay is made visible again on
        // every call.
        map?.locationOverlay?.let { locationOverlay ->
            locationOverlay.setVisible(true)
            locationOverlay.setPosition(location.toLatLng())
        }
    }

    override fun updateMarker(markerInfo: NaverMarkerInfo) {
        // Only the icon and z-index are copied onto the tracked marker. Unknown ids are ignored,
        // and the incoming marker object is not placed on the map.
        markers[markerInfo.id]?.setIcon(markerInfo.marker.icon)
        markers[markerInfo.id]?.setZIndex(markerInfo.marker.zIndex)
    }

    /**
     * With a measured width of 1080, the second point is projected from screen pixel (540, 0).
     * Before layout the width is 0, so the top-left corner is used instead.
     */
    override fun onCameraPositionChanged() {
        map?.let { naverMap ->
            // Camera target together with the map point at the top centre of the view
            shareMapViewModel.cameraPosition.setValue(
                BelnoroCameraPosition(
                    naverMap.cameraPosition.target.toBelnoroLatLng(),
                    naverMap.projection.fromScreenLocation(PointF(Point(binding.root.measuredWidth / 2, 0))).toBelnoroLatLng()
                )
            )
        }
    }
}
