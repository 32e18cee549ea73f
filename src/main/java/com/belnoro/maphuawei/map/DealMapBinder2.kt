/*
 * Connects an activity-scoped deals view model, a Huawei map view model scoped to the main
 * fragment, and the map controller. Deals go from the shared model into the Huawei model, which
 * turns them into marker info; that list comes back here and is passed to the controller to draw.
 * Location updates go to both the Huawei model and the controller. Click flags travel the other
 * way, from the Huawei model into the shared model. Nothing is observed until bindTo is called.
 */
package com.belnoro.maphuawei.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.DealMarker
import com.belnoro.map.DealsViewModel
import com.belnoro.maphuawei.HuaweiDealMarkerInfo
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng

class DealMapBinder2(
    mainFragment: Fragment,
    fragment: SupportMapFragment
) : LifecycleBinder {
	/**
	 * Built last in init, because its constructor needs both view models.
	 */
	private val mapController: DealMapController
	/**
	 * Taken from the activity's ViewModelStore, so other fragments in the same activity get this
	 * same instance.
	 */
	private val shareDealMapViewModel: DealsViewModel
	private val huaweiDealMapViewModel: HuaweiDealMapViewModel

	/**
	 * The owner's lifecycle decides when each observer is active and when it is removed.
	 */
	private fun observe(owner: LifecycleOwner) {
		shareDealMapViewModel.myLocation.filterNotNull().observe(owner) {
			updateMyLocation(it)
		}
		shareDealMapViewModel.deals.observe(owner) {
			forwardDeals(it!!)
		}

		huaweiDealMapViewModel.markers.observe(owner) {
			forwardMarkers(it!!)
		}
		huaweiDealMapViewModel.onMarkerClickListenerLiveData.observe(owner) {
			forwardMarkerClick(it)
		}
		huaweiDealMapViewModel.onMapClickListenerLiveData.observe(owner) {
			forwardMapClick(it)
		}
	}

	/**
	 * The Huawei model gets the point as a Huawei LatLng, and the controller gets the original
	 * value.
	 */
	private fun updateMyLocation(it: BelnoroLatLng) {
		huaweiDealMapViewModel.myLocation.setValue(LatLng(it.lat, it.lon))
		mapController.onLocationChanged(it)
	}

	private fun forwardDeals(it: List<DealMarker>) {
		huaweiDealMapViewModel.addDeals(it)
	}

	private fun forwardMarkers(it: List<HuaweiDealMarkerInfo>) {
		mapController.addMarkers(it)
	}

	/**
	 * Each marker click arrives here as true and is written to the shared model's error value.
	 */
	private fun forwardMarkerClick(it: Boolean) {
		shareDealMapViewModel.error.setValue(it)
	}

	/**
	 * Each map click arrives here as true and is written to the shared model's refreshing value.
	 */
	private fun forwardMapClick(it: Boolean) {
		shareDealMapViewModel.refreshing.setValue(it)
	}

	override fun bindTo(owner: LifecycleOwner) {
		observe(owner)
	}

	class ShareDealMapViewModelFactory : ViewModelProvider.NewInstanceFactory() {
		/**
		 * Ignores modelClass and always builds a DealsViewModel, so it can only serve requests for
		 * that class.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return DealsViewModel() as T
		}
	}

	class HuaweiDealMapViewModelFactory : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return HuaweiDealMapViewModel() as T
		}
	}

	init {
		shareDealMapViewModel = ViewModelProvider(
			mainFragment.requireActivity(),
			ShareDealMapViewModelFactory()
		).get(DealsViewModel::class.java)

		// Scoped to the main fragment rather than the activity, so each fragment instance gets its
		// own Huawei model.
		huaweiDealMapViewModel =
			ViewModelProvider(
				mainFragment,
				HuaweiDealMapViewModelFactory()
			).get(HuaweiDealMapViewModel::class.java)

		mapController = DealMapController(fragment, shareDealMapViewModel, huaweiDealMapViewModel)
    }
}
