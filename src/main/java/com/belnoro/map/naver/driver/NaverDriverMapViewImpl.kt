/*
 * Draws driver markers on a Naver map and moves the camera to fit them. The map arrives
 * asynchronously, so showPoints keeps the latest list and onMapReady replays it once the map
 * exists. Until then, markers are built with a null map. The camera follows every update until a
 * user gesture; after that it moves only if nothing has been centered yet.
 */
package com.belnoro.map.naver.driver

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.map.DriverMarker
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

class NaverDriverMapViewImpl(

    private val fragment: Fragment,

    private val binding: FragmentMapNaverBinding

) : NaverDriverMapView, OnMapReadyCallback {

    private var map: NaverMap? = null

    private var points: List<DriverMarker>

    /**
     * Markers currently placed; they are detached before the next list's markers are added.
     */
    private var pointsNaverLast: List<Marker>

    private var centeredOnce: Boolean

    /**
     * Cleared permanently by a user gesture, so later updates no longer move the camera.
     */
    private var allowReCentering: Boolean

    /**
     * Throws ClassCastException unless the fragment is a MapFragment.
     */
    init {

        (fragment as MapFragment).getMapAsync(this)

        this.points = emptyList()
        this.pointsNaverLast = emptyList()
        centeredOnce = false
        allowReCentering = true

    }

    private fun updateMapBounds(list: List<DriverMarker>) {

        if (list.isEmpty()) return

        centeredOnce = true

        // One point gives no bounds area, so the camera centers on it at zoom 3.0 instead.
        if (list.size == 1) {
            val point = list.last()
            val cameraUpdate = CameraUpdate.scrollAndZoomTo(LatLng(point.lat, point.lon), 3.0)
            map?.moveCamera(cameraUpdate.animate(CameraAnimation.Easing, 500))
            return
        }

        // 32 dp converted to pixels, e.g. 64 px at density 2.0.
        val padding = 32 * fragment.resources.displayMetrics.density

        val coords = list.map { point ->
            LatLng(point.lat, point.lon)
        }

        val cameraUpdate = CameraUpdate.fitBounds(LatLngBounds.from(coords), padding.toInt())
        map?.moveCamera(cameraUpdate.animate(CameraAnimation.Easing, 500))

    }

    /**
     * Replaces the markers on the map with markers for the given points
     */
    private fun updateMapPoints(list: List<DriverMarker>) {

        pointsNaverLast.forEach { it.setMap(null) }

        pointsNaverLast = list.map { point ->

            val overlayImage = OverlayImage.fromBitmap(point.bitmap)

            val marker = Marker(LatLng(point.lat, point.lon), overlayImage)

            marker.setMap(map)

            return@map marker

        }

    }

    override fun onMapReady(naverMap: NaverMap) {

        map = naverMap

        naverMap.addOnCameraChangeListener { reason, _ ->

            // -1: the camera was moved by a user gesture
            if (reason == -1) {

                (fragment.view as ViewGroup?)?.requestDisallowInterceptTouchEvent(true)
                allowReCentering = false

            }

        }

        showPoints(points)

    }

    override fun showPoints(list: List<DriverMarker>) {

        points = list

        // After a gesture, allowReCentering is false and centeredOnce is true, so only the markers
        // change. An empty list never sets centeredOnce.
        if (allowReCentering || !centeredOnce) updateMapBounds(list)

        updateMapPoints(list)

    }

}
