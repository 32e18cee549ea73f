/*
 * Wires the map screen together by creating the shared and Huawei view models and the map
 * controller, then relaying LiveData between them. Shared-model data goes to the Huawei model or
 * straight to the controller. Huawei-model outputs become controller commands, and map gestures
 * become shared-model state. Nothing is observed until bindTo is called with a lifecycle owner.
 */
package com.belnoro.maphuawei.mapscreen

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.di.ComponentHolder
import com.belnoro.map.RestaurantMapViewModel
import com.belnoro.maphuawei.binding.FrameBinding
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng

class MapScreenBinder(
  mainFragment: Fragment,
  mapFragment: SupportMapFragment,
  binding: FrameBinding
) : LifecycleBinder {
  private var shareViewModel: RestaurantMapViewModel
  private var huaweiViewModel: HuaweiMapViewModel
  private var mapController: MapController

  init {
    // The shared model is scoped to the parent fragment, so other children of that parent get the
    // same instance. The Huawei model is scoped to mainFragment alone.
    val fragment = mainFragment.requireParentFragment()
    shareViewModel = ViewModelProvider(fragment, SharedMapViewModelFactory()).get(RestaurantMapViewModel::class.java)
    huaweiViewModel = ViewModelProvider(
      mainFragment,
      HuaweiMapViewModelFactory(
        mapFragment
      )
    )
      .get(HuaweiMapViewModel::class.java)
    // Building the controller starts the asynchronous map request right away.
    mapController = HuaweiMapController(mapFragment, binding, shareViewModel, huaweiViewModel)
  }

  override fun bindTo(owner: LifecycleOwner) {
    observeViewModels(owner)
  }

  private fun observeViewModels(owner: LifecycleOwner) {
    // filterNotNull means the value reaching the `it!!` below is expected to be non-null.
    shareViewModel.myLocation.filterNotNull().observe(owner) {
      huaweiViewModel.myLocation.setValue(LatLng(it!!.lat, it.lon))
    }
    shareViewModel.restaurantItems.observe(owner) {
      huaweiViewModel.calculateZoomAsync(it)
    }
    shareViewModel.mapCenterLocation.observe(owner) {
      mapController.moveToPosition(it)
    }
    shareViewModel.restaurantsResult.observe(owner) {
      huaweiViewModel.addRestaurants(it.first, it.second)
    }
    shareViewModel.restaurantResult.observe(owner) {
      huaweiViewModel.updateRestaurant(it.first, it.second)
    }
    // The emitted value is ignored, and any emission only turns on the my-location layer.
    shareViewModel.cameraTarget.observe(owner) {
      mapController.showMyLocation()
    }
    // These three observers turn Huawei-model outputs into controller calls.
    huaweiViewModel.zoomInBounds.observe(owner) {
      mapController.zoomToBounds(it)
    }
    huaweiViewModel.markers.observe(owner) {
      mapController.addMarkers(it)
    }
    huaweiViewModel.updateMarker.observe(owner) {
      mapController.updateMarker(it)
    }
    // Any camera move start shows the filter.
    huaweiViewModel.onCameraMoveStartedLiveData.observe(owner) {
      shareViewModel.isFilterVisible.setValue(true)
    }
    huaweiViewModel.onMarkerClickListenerLiveData.observe(owner) {
      shareViewModel.selectedMarker.setValue(it)
    }
    huaweiViewModel.onMapClickListenerLiveData.observe(owner) {
      shareViewModel.isListVisible.setValue(it)
    }
  }

  class HuaweiMapViewModelFactory(private val mapFragment: SupportMapFragment) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // modelClass is ignored, so this factory must only be asked for HuaweiMapViewModel. The
      // inflater uses the application context.
      @Suppress("unchecked_cast")
      return HuaweiMapViewModel(
        LayoutInflater.from(mapFragment.requireContext().applicationContext),
        ComponentHolder.appComponent.secureStorage
      ) as T
    }
  }

  class SharedMapViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // This factory also ignores modelClass and always returns a new RestaurantMapViewModel.
      @Suppress("unchecked_cast")
      return RestaurantMapViewModel() as T
    }
  }
}
