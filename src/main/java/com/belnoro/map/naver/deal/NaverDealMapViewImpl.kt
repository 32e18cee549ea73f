package com.belnoro.map.naver.deal

import androidx.fragment.app.Fragment
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.DealsViewModel
import com.belnoro.map.naver.NaverDealMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker

/**
 * Until onMapReady runs, map is null. Camera calls are then skipped, and markers added in that
 * time are given a null map.
 */
class NaverDealMapViewImpl(
    val fragment: Fragment,
    private val binding: FragmentMapNaverBinding,
    private val naverDealMapViewModel: NaverDealMapViewModel,
    private val shareDealMapViewModel: DealsViewModel
) : NaverDealMapView,
    OnMapReadyCallback {

    private var map: NaverMap? = null
    val markers: MutableList<Marker> = mutableListOf()

    /**
     * Throws if the container holds no MapFragment, so the fragment must add one before
     * constructing this.
     */
    init {
        (fragment.childFragmentManager.findFragmentById(binding.mapFrame.id) as MapFragment).getMapAsync(
            this
        )
    }

    override fun onMapReady(naverMap: NaverMap) {
        this.map = naverMap

        setupMapListeners()
    }

    override fun onLocationChanged(lng: BelnoroLatLng?) {
        refreshMapLocation(lng)
    }

    /**
     * Replaces rather than appends: earlier markers are detached from the map first. Every closest
     * marker moves the camera, so the last one wins.
     */
    override fun addMarkers(markers: List<NaverDealMarkerInfo>) {
        removeAllMarkers()

        for (markerInfo in markers) {
            val marker = addMarkerToMap(markerInfo)
            this.markers.add(marker)

            if (markerInfo.isClosest) {
                animateMapToMarker(markerInfo.marker)
            }
        }
    }

    private fun setupMapListeners() {
        this.map?.let {
            it.setOnMapClickListener(naverDealMapViewModel.onMapClickListener)
            it.uiSettings.isRotateGesturesEnabled = false
            it.uiSettings.isTiltGesturesEnabled = false
        }
        shareDealMapViewModel.loading.setValue(true)
    }

    private fun removeAllMarkers() {
        markers.forEach { it?.map = null }
        markers.clear()
    }

    private fun addMarkerToMap(markerInfo: NaverDealMarkerInfo): Marker {
        val marker = markerInfo.marker
        marker.map = this.map
        marker.onClickListener = naverDealMapViewModel.onMarkerClickListener

        return marker
    }

    private fun refreshMapLocation(myLocation: BelnoroLatLng?) {
        this.map?.let {
            it.setMinZoom(14.0)
            it.setMaxZoom(14.0)
        }
    }

    /**
     * Only scrolls to the marker's position, with a 500 ms eased animation. The zoom level stays
     * unchanged.
     */
    private fun animateMapToMarker(marker: Marker) {
        val cameraUpdate = CameraUpdate.scrollTo(
            LatLng(
                marker.position.latitude,
                marker.position.longitude
            )
        )
            .animate(CameraAnimation.Easing, 500L)

        this.map?.let {
            it.moveCamera(cameraUpdate)
        }
    }
}
