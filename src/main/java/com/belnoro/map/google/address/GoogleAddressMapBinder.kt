/*
 * Connects the two view models to the map view once a lifecycle owner is given. Markers set on the
 * shared view model become pins in the map view model, whose output the map view then draws. Both
 * observers follow the owner's lifecycle.
 */
package com.belnoro.map.google.address

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.google.android.gms.maps.SupportMapFragment

class GoogleAddressMapBinder(
    mapFragment: SupportMapFragment,
    component: GoogleAddressMapComponent
) : LifecycleBinder {

    private var shareAddressMapViewModel = component.shareAddressMapViewModel
    private var googleAddressMapViewModel = component.googleRestaurantMapViewModel
    /**
     * Building the view starts the async map load, so the map is already loading before bindTo
     * runs.
     */
    private var view: GoogleAddressMapView = GoogleAddressMapViewImpl(mapFragment, shareAddressMapViewModel)

    private fun setupObservers(owner: LifecycleOwner) {
        shareAddressMapViewModel.marker.observe(owner) { googleAddressMapViewModel.moveCameraTo(it) }

        googleAddressMapViewModel.marker.observe(owner) {
            view.showPinOnMap(it)
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
