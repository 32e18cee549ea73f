/*
 * Connects the outlet details map view model with the map library's marker view model for one
 * fragment. Construction gets both view models from the fragment's ViewModelProvider, sets up the
 * location delegate and gives the binding its view model. bindTo must then be called with a
 * lifecycle owner to wire observers in both directions. Marker data, selection, map center and
 * location go from the details model to the marker model, while loading, emptiness, marker clicks
 * and refreshes come back.
 */
package com.belnoro.market.feature.outletdetails.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.model.toBelnoroLatLng
import com.belnoro.map.delegate.MapDelegateFactory
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.OutletMapViewModel
import com.belnoro.market.binding.OutletDetailsBinding2 as OutletMapBinding
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel as MapInfoViewModel
import com.belnoro.market.feature.outletdetails.mapinfo.view.MapInfoComponent

internal class OutletMapBinder(
    private val fragment: Fragment,
    private val binding: OutletMapBinding,
    component: MapInfoComponent
) : LifecycleBinder {

    /**
     * The factory ignores modelClass and returns the component's instance; ViewModelProvider calls
     * it only when the fragment's store does not yet hold such a model.
     */
    private val viewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.viewModel as T
    }).get(MapInfoViewModel::class.java)
    /**
     * This is the map library's OutletMapViewModel, distinct from the details model that is
     * imported as MapInfoViewModel.
     */
    private val markerViewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OutletMapViewModel() as T
    }).get(OutletMapViewModel::class.java)
    private val mapDisplay = OutletMapBinder2(fragment, binding, viewModel)

    /**
     * When the delegate supplies a map provider, its map fragment is placed into the content
     * frame.
     */
    private val mapLocationDelegate = MapDelegateFactory().createDelegate(fragment, fragment.requireActivity(), binding.mapView) {
            showOutletMap(it)
    }

    init {
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {

        mapLocationDelegate.bindTo(owner)


        // Every isLoading emission calls start on the details model, whatever the emitted value.
        markerViewModel.isLoading.observe(owner) {
            viewModel.start()
        }

        viewModel.markers.filterNotNull().observe(owner) {
            markerViewModel.setOutlets(it)
        }

        viewModel.updateMarker.filterNotNull().observe(owner) {
            markerViewModel.selectOutlet(it)
        }

        viewModel.mapCenter.observe(owner) {
            markerViewModel.mapCenterLocation.value = it
        }

        viewModel.resetEvent.observe(owner) {
            mapDisplay.hide()
        }

        viewModel.location.filterNotNull().observe(owner) {
            markerViewModel.myLocation.value = it?.toBelnoroLatLng()
        }

        markerViewModel.isEmpty.observe(owner) {
            viewModel.resetMap()
        }

        markerViewModel.selectedMarker.observe(owner) {
            viewModel.onMarkerClicked(it)
        }

        markerViewModel.isRefreshing.observe(owner) {
            viewModel.resetMapView()
        }

        viewModel.pagerState.observe(owner) {
            mapDisplay.showResult(it)
        }

        viewModel.selectedOutlet.observe(owner) {
            onDataChanged()
        }

        viewModel.outletItems.observe(owner) {
            onDataChanged()
        }

        viewModel.cameraPosition.observe(owner) {
            onDataChanged()
        }
    }

    private fun onDataChanged() {
    }

    /**
     * A null provider does nothing; otherwise the map fragment replaces the content frame in a
     * back-stack entry, so Back restores the previous child.
     */
    private fun showOutletMap(map: MapFragmentProvider?) {

        map?.let { provider ->

            fragment.childFragmentManager.beginTransaction().run {
                replace(binding.contentFrame.id, provider.outletMapFragment)
                addToBackStack(null)
                commit()
            }
        }
    }
}
