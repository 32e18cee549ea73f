/*
 * Connects the shared outlet map view model, the Naver-specific view model and the map view by
 * observing LiveData on one lifecycle owner. Outlet data flows from the shared model into the
 * Naver model, which turns it into marker infos that the view draws, while map events flow back
 * the other way as updates to the shared model. Nothing happens until bindTo is called, and every
 * observer stops with the owner's lifecycle.
 */
package com.belnoro.map.naver.outlet

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.naver.maps.geometry.LatLng

class NaverOutletMapBinder(
	fragment: Fragment,
	private val binding: FragmentMapNaverBinding,
	component: NaverOutletMapComponent
) : LifecycleBinder {

	private val shareOutletMapViewModel = component.shareOutletMapViewModel
	private val naverOutletMapViewModel = component.naverOutletMapViewModel
	private val view: NaverOutletMapView = NaverOutletMapViewImpl(
		fragment,
		binding,
		shareOutletMapViewModel,
		naverOutletMapViewModel
	)

	private fun setupObservers(owner: LifecycleOwner) {
		shareOutletMapViewModel.mapCenterLocation.observe(owner) {
			view.moveToPosition(it)
		}

		shareOutletMapViewModel.outlets.observe(owner) {
			naverOutletMapViewModel.addOutlets(it)
		}

		shareOutletMapViewModel.selectedOutlet.observe(owner) {
			naverOutletMapViewModel.updateOutlet(it)
		}

		shareOutletMapViewModel.myLocation.filterNotNull().observe(owner) {
			// The location is stored as a Naver LatLng before the view is asked to show it.
			naverOutletMapViewModel.myLocation.setValue(LatLng(it!!.lat, it.lon))
			view.showMyLocation(it)
		}

		naverOutletMapViewModel.markers.observe(owner) {
			view.addMarkers(it)
		}

		naverOutletMapViewModel.updateMarker.observe(owner) {
			view.updateMarkerToMap(it)
		}

		naverOutletMapViewModel.onCameraMoveStartedLiveData.observe(owner) {
			// The emitted value is ignored, so any reported camera move start sets isEmpty to
			// true.
			shareOutletMapViewModel.isEmpty.setValue(true)
		}

		naverOutletMapViewModel.onMarkerClickListenerLiveData.observe(owner) {
			shareOutletMapViewModel.selectedMarker.setValue(it)
		}

		naverOutletMapViewModel.onMapClickListenerLiveData.observe(owner) {
			// The view model's map click listener only posts true, so each map click sets
			// isRefreshing to true.
			shareOutletMapViewModel.isRefreshing.setValue(it)
		}
	}

	override fun bindTo(owner: LifecycleOwner) {
		setupObservers(owner)
	}
}
