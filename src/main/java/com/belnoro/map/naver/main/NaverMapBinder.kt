/*
 * Links the two view models and the map view through LiveData observers registered on a lifecycle
 * owner. Data from the shared view model flows into naverMapViewModel or straight to the view. Map
 * events gathered in naverMapViewModel flow back into the shared view model's visibility and
 * selection state. The binder must be created only after the MapFragment is in the child fragment
 * manager, because building the view looks it up.
 */
package com.belnoro.map.naver.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.map.RestaurantMapViewModel
import com.naver.maps.geometry.LatLng

class NaverMapBinder(
    fragment: NaverMapFragment,
    binding: FragmentMapNaverBinding,
    component: NaverMapComponent
) : LifecycleBinder {
    private val shareMapViewModel: RestaurantMapViewModel = component.shareMapViewModel
    private val naverMapViewModel: NaverMapViewModel = component.naverMapViewModel

    /**
     * Constructing the view runs its init, which casts the fragment found in mapFrame to
     * MapFragment, so that fragment must already be committed.
     */
    private val view: NaverMapView = NaverMapViewImpl(
        fragment = fragment,
        binding = binding,
        shareMapViewModel = shareMapViewModel,
        naverMapViewModel = naverMapViewModel
    )

    /**
     * Every registration is tied to owner, so LiveData stops delivering once that owner is
     * destroyed.
     */
    private fun setupObservers(owner: LifecycleOwner) {
        with(shareMapViewModel) {
            myLocation.filterNotNull().observe(owner, Observer {
                // The location is converted to a LatLng before it is stored in naverMapViewModel.
                naverMapViewModel.myLocation.setValue(LatLng(it!!.lat, it.lon))
            })

            cameraTarget.observe(owner, Observer(view::showMyLocation))

            restaurantItems.observe(owner, Observer {
                // Restaurant items are not drawn here; they are only passed to calculateZoomAsync.
                naverMapViewModel.calculateZoomAsync(it)
            })

            mapCenterLocation.observe(owner, Observer(view::moveToPosition))

            restaurantsResult.observe(owner, Observer {
                // The pair's first and second values are passed through unchanged.
                naverMapViewModel.addRestaurants(it.first, it.second)
            })

            restaurantResult.observe(owner, Observer {
                naverMapViewModel.updateRestaurant(it.first, it.second)
            })
        }

        // This block carries map-side events from naverMapViewModel back to the view and the
        // shared view model.
        with(naverMapViewModel) {
            cameraPositionChanged.observe(owner, Observer {
                view.onCameraPositionChanged()
            })

            zoomInBounds.observe(owner, Observer(view::zoomInBounds))

            markers.observe(owner, Observer(view::addMarkers))

            updateMarker.observe(owner, Observer(view::updateMarker))

            onCameraMoveStartedLiveData.observe(owner, Observer {
                // The payload is ignored: any camera-move event makes the filter visible.
                shareMapViewModel.isFilterVisible.setValue(true)
            })

            onMarkerClickListenerLiveData.observe(owner, Observer {
                shareMapViewModel.selectedMarker.setValue(it)
            })

            onMapClickListenerLiveData.observe(owner, Observer {
                // The map-click payload becomes the list visibility value as is.
                shareMapViewModel.isListVisible.setValue(it)
            })
        }
    }

    /**
     * Each call registers a fresh set of observers, so calling it twice on one owner delivers
     * every update twice.
     */
    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
