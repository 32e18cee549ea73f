/*
 * Draws markers on the Naver map held in mapFrame. The constructor requests the map
 * asynchronously. onMapReady stores the map and turns off scroll, tilt and rotate gestures.
 * showAddressOnMap attaches a marker to the stored map and eases the camera to its position.
 */
package com.belnoro.map.naver.address

import androidx.fragment.app.Fragment
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.map.AddressMapViewModel
import com.belnoro.map.naver.NaverRestMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker

class NaverAddressMapViewImpl(
    val fragment: Fragment,
    private val binding: FragmentMapNaverBinding,
    private val shareAddressMapViewModel: AddressMapViewModel
) : NaverAddressMapView, OnMapReadyCallback {

    private var map: NaverMap? = null
    val markers = mutableListOf<Marker>()

    init {
        // The cast throws if mapFrame holds no MapFragment, so the fragment must be added and its
        // transaction executed first.
        val naverMap = fragment.childFragmentManager.findFragmentById(binding.mapFrame.id) as MapFragment
        naverMap.getMapAsync(this)
    }

    override fun onMapReady(naverMap: NaverMap) {
        map = naverMap
        naverMap.uiSettings.also {
            it?.setScrollGesturesEnabled(false)
            it.isTiltGesturesEnabled = false
            it.isRotateGesturesEnabled = false
        }
    }

    override fun showAddressOnMap(mark: NaverRestMarkerInfo) {
        val marker = mark.marker

        // Before onMapReady, map is null, so the marker is not placed on any map and the camera
        // call below is skipped.
        marker.map = map

        val cameraUpdate =
            CameraUpdate.scrollTo(LatLng(marker.position.latitude, marker.position.longitude))
                .animate(CameraAnimation.Easing, 500)
        map?.moveCamera(cameraUpdate)
    }
}
