/*
 * Wires the restaurant map screen. It takes both view models from the component and builds the map
 * view; bindTo then chains LiveData so a marker posted to the shared view model is converted by
 * the local one and drawn on the map.
 */
package com.belnoro.map.google.restaurant

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.google.android.gms.maps.SupportMapFragment

class GoogleRestaurantMapBinder(mapFragment: SupportMapFragment, component: GoogleRestaurantMapComponent) : LifecycleBinder {

    private var shareRestaurantMapViewModel = component.getShareRestaurantMapViewModel()
    private var googleRestaurantMapViewModel = component.getGoogleRestaurantMapViewModel()

    private var view: GoogleRestaurantMapView = GoogleRestaurantMapViewImpl(
            mapFragment = mapFragment,
            shareRestaurantMapViewModel = shareRestaurantMapViewModel
    )


    /**
     * Observers are tied to owner and stop when it is destroyed; each call adds another pair, so
     * call once per owner.
     */
    private fun setupObservers(owner: LifecycleOwner) {
        with(shareRestaurantMapViewModel) {
            marker.observe(owner) { googleRestaurantMapViewModel.addMarker(it) }
        }


        with(googleRestaurantMapViewModel) {
            marker.observe(owner) { view.showRestaurantOnMap(it) }
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
