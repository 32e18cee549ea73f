package com.belnoro.map.naver.restaurant

import androidx.fragment.app.Fragment
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.map.MarkerViewModel
import com.belnoro.map.naver.NaverRestMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker

class NaverRestaurantMapViewImpl(
    val fragment: Fragment,
    private val binding: FragmentMapNaverBinding,
    private val shareDealMapViewModel: MarkerViewModel

) : NaverRestaurantMapView, OnMapReadyCallback {

    /**
     * Stays null until onMapReady. If showRestaurantOnMap runs earlier, the camera move is
     * skipped.
     */
    private var map: NaverMap? = null

    val markers: MutableList<Marker> = mutableListOf()

    init {
        val childFM = fragment.childFragmentManager
        // The map fragment must already sit in the container, or this cast throws.
        val naverMapFragment: MapFragment = childFM.findFragmentById(binding.mapFrame.id) as MapFragment
        naverMapFragment.getMapAsync(this)
    }

    override fun onMapReady(naverMap: NaverMap) {
        map = naverMap

        // inform that map has been loaded
        shareDealMapViewModel.isVisible.setValue(true)
    }

    /**
     * Puts the marker on the map and scrolls the camera to its position with a 500 ms easing
     * animation.
     */
    override fun showRestaurantOnMap(mark: NaverRestMarkerInfo) {

        val marker = mark.marker
        marker.setMap(map)

        // create camera update instance
        val update = CameraUpdate.scrollTo(LatLng(marker.position.latitude, marker.position.longitude))
                .animate(CameraAnimation.Easing, 500)

        map?.moveCamera(update)
    }


}
