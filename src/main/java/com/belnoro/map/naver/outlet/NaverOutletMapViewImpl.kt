package com.belnoro.map.naver.outlet

import androidx.fragment.app.Fragment
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.OutletMapViewModel
import com.belnoro.map.naver.NaverOutletMarkerInfo
import com.belnoro.map.naver.toLatLng
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker

/**
 * Until onMapReady, map is null. Camera and location calls are dropped, and markers are created
 * with no map, so they are not drawn.
 */
class NaverOutletMapViewImpl(
	private val fragment: Fragment,
	private val binding: FragmentMapNaverBinding,
	private val shareOutletMapViewModel: OutletMapViewModel,
	private var naverOutletMapViewModel: NaverOutletMapViewModel
) : NaverOutletMapView, OnMapReadyCallback {

	private var map: NaverMap? = null
	/**
	 * Keyed by outlet id so updateMarkerToMap can find the marker to restyle. addMarkers replaces
	 * the whole map.
	 */
	private var markers = mapOf<Long, Marker>()

	init {
		// Throws if mapContainer does not hold a MapFragment yet.
		val mapFragment = fragment.childFragmentManager.findFragmentById(binding.mapFrame.id) as MapFragment
		mapFragment.getMapAsync(this)
	}

	private fun addMarkerToMap(info: NaverOutletMarkerInfo): Marker {
		return info.marker.apply {
			// The click listener reads this back as a Long outlet id.
			tag = info.id
			// Inside apply, an unqualified map would be the Marker's own property.
			map = this@NaverOutletMapViewImpl.map
			onClickListener = naverOutletMapViewModel.onMarkerClickListener
		}
	}

	private fun removeAllMarkers() {
		// Setting each marker's map to null takes it off the map. Dropping the references alone
		// would leave them drawn.
		markers.values.forEach {
			it.map = null
		}
		markers = emptyMap()
	}

	private fun setupMapListeners() {
		map?.addOnCameraChangeListener(naverOutletMapViewModel.onCameraMoveStartedListener)
		map?.setOnMapClickListener(naverOutletMapViewModel.onMapClickListener)
		shareOutletMapViewModel.isLoading.setValue(true)
	}

	override fun addMarkers(markerInfos: List<NaverOutletMarkerInfo>) {
		removeAllMarkers()
		// With duplicate ids, toMap keeps only the last marker under that id.
		markers = markerInfos.mapNotNull { info ->
			val marker = addMarkerToMap(info)
			if (marker != null) {
				info.id to marker
			} else {
				null
			}
		}.toMap()
	}

	override fun moveToPosition(centerLocation: BelnoroMapCenterLocation) {
		val latLng = LatLng(
			centerLocation.lat,
			centerLocation.lon
		)

		// With a zoom of 15, the camera targets latLng at zoom 15.0. Without a zoom it only
		// scrolls and keeps the current zoom.
		val cameraUpdate = if (centerLocation.zoom != null) {
			CameraUpdate.toCameraPosition(CameraPosition(latLng, centerLocation.zoom!!.toDouble()))
		} else {
			CameraUpdate.scrollTo(latLng)
		}

		if (centerLocation.animate) {
			// Eased move lasting 500 ms.
			map?.moveCamera(cameraUpdate.animate(CameraAnimation.Easing, 500))
		} else {
			map?.moveCamera(cameraUpdate)
		}
	}

	override fun onMapReady(naverMap: NaverMap) {
		map = naverMap
		setupMapListeners()
	}

	override fun updateMarkerToMap(markerInfo: NaverOutletMarkerInfo) {
		val marker = markers[markerInfo.id]
		// Only icon and zIndex are copied, so position is unchanged. Ids not in markers are
		// ignored.
		marker?.icon = markerInfo.marker.icon
		marker?.zIndex = markerInfo.marker.zIndex
	}

	override fun showMyLocation(belnoroLatLng: BelnoroLatLng) {
		map?.locationOverlay?.apply {
			isVisible = true
			position = belnoroLatLng.toLatLng()
		}
	}

	override fun hideOutletList() {
	}
}
