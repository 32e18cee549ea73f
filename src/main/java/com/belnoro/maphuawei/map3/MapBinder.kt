/*
 * Connects two view models to the map renderer for a lifecycle owner. The shared model is scoped
 * to the activity, so other fragments of that activity get the same instance. The marker model is
 * scoped to this fragment. After bindTo runs, each marker the shared model emits is converted by
 * the marker model, and each converted marker is rendered. Building the binder also starts loading
 * the map through the renderer.
 */
package com.belnoro.maphuawei.map3

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.MarkerViewModel as ShareRestaurantMapViewModel
import com.huawei.hms.maps.SupportMapFragment

class MapBinder(mainFragment: Fragment, mapFragment: SupportMapFragment) : LifecycleBinder {

    private val shareRestaurantMapViewModel: ShareRestaurantMapViewModel =
        ViewModelProvider(
            mainFragment.requireActivity(),
            ShareMapViewModelFactory()
        )[ShareRestaurantMapViewModel::class.java]

    private val markerViewModel = ViewModelProvider(
        mainFragment,
        MarkerViewModelFactory()
    )[MarkerViewModel::class.java]

    private val mapRenderer: MarkerRenderer = HuaweiMapRenderer(
        mapFragment = mapFragment,
        shareRestaurantMapViewModel = shareRestaurantMapViewModel
    )

    private fun observeMarkers(owner: LifecycleOwner) {
        shareRestaurantMapViewModel.marker.observe(owner) { outlet ->
            markerViewModel.addMarker(outlet)
        }

        markerViewModel.marker.observe(owner) { restaurant ->
            mapRenderer.renderMarker(restaurant)
        }
    }

    /**
     * Every call registers new observers, so binding the same owner twice renders each marker
     * twice.
     */
    override fun bindTo(owner: LifecycleOwner) {
        observeMarkers(owner)
    }

    /**
     * Both factories ignore modelClass and always build one fixed type, so each must only be used
     * for the class requested here.
     */
    class ShareMapViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ShareRestaurantMapViewModel() as T
    }

    class MarkerViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MarkerViewModel() as T
    }
}
