/*
 * Connects the shared restaurant-map view model to the Google-map view model and the map view by
 * registering LiveData observers. Shared state flows into the Google model or straight into the
 * view. Map gestures such as marker taps, map taps and camera-move starts flow back into the
 * shared model. Nothing is observed until bindTo supplies a lifecycle owner.
 */
package com.belnoro.map.google.main

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.SingleFrameBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.map.RestaurantMapViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class GoogleMapBinder(
    mapFragment: SupportMapFragment,
    binding: SingleFrameBinding,
    component: GoogleMapComponent
) : LifecycleBinder {
    private val shareMapViewModel: RestaurantMapViewModel = component.shareMapViewModel
    private val googleMapViewModel: GoogleMapViewModel = component.googleMapViewModel
    /**
     * Building the view starts loading the map right away, because its constructor requests the
     * map asynchronously; it also gets both view models so it can install map listeners.
     */
    private val view: GoogleMapView =
        GoogleMapViewImpl(mapFragment, binding, shareMapViewModel, googleMapViewModel)

    private fun setupObservers(lifecycleOwner: LifecycleOwner) {
        shareMapViewModel.myLocation.filterNotNull().observe(lifecycleOwner) {
            // Converts the shared lat/lon pair into a Maps SDK LatLng for the Google-specific
            // model.
            googleMapViewModel.myLocation.setValue(LatLng(it!!.lat, it.lon))
        }

        shareMapViewModel.restaurantItems.observe(lifecycleOwner) {
            // The view does not react to the list directly; it only moves when zoomInBounds emits,
            // which is observed below.
            googleMapViewModel.calculateZoomAsync(it)
        }

        shareMapViewModel.mapCenterLocation.observe(lifecycleOwner) {
            view.moveToPosition(it)
        }

        shareMapViewModel.restaurantsResult.observe(lifecycleOwner) { (items, fitBounds) ->
            googleMapViewModel.addRestaurants(items, fitBounds)
        }

        shareMapViewModel.restaurantResult.observe(lifecycleOwner) { (items, showMarker) ->
            googleMapViewModel.updateRestaurant(items, showMarker)
        }

        // The emitted value is ignored; any emission just turns on the my-location layer.
        shareMapViewModel.cameraTarget.observe(lifecycleOwner) {
            view.showMyLocation()
        }

        googleMapViewModel.zoomInBounds.observe(lifecycleOwner) {
            view.zoomInBounds(it)
        }

        googleMapViewModel.markers.observe(lifecycleOwner) {
            view.addMarkers(it)
        }

        googleMapViewModel.updateMarker.observe(lifecycleOwner) {
            view.updateMarker(it)
        }

        // Each camera-move start sets the filter visible again, whatever the emitted value.
        googleMapViewModel.onCameraMoveStartedLiveData.observe(lifecycleOwner) {
            shareMapViewModel.isFilterVisible.setValue(true)
        }

        googleMapViewModel.onMarkerClickListenerLiveData.observe(lifecycleOwner) {
            shareMapViewModel.selectedMarker.setValue(it)
        }

        googleMapViewModel.onMapClickListenerLiveData.observe(lifecycleOwner) {
            shareMapViewModel.isListVisible.setValue(it)
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Each call registers a fresh set of observers, so calling bindTo twice would handle every
        // emission twice.
        setupObservers(owner)
    }
}
