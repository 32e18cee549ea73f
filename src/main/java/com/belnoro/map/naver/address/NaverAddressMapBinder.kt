/*
 * Connects the screen's two view models to the map view once a lifecycle owner is given. Each
 * marker from the shared address model is handed to the Naver model's addMarker, and each marker
 * the Naver model publishes is drawn by the view. Nothing is observed until bindTo is called.
 */
package com.belnoro.map.naver.address

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.AddressMapViewModel

class NaverAddressMapBinder(
    fragment: NaverAddressMapFragment,
    binding: FragmentMapNaverBinding,
    component: NaverAddressMapComponent
) : LifecycleBinder {

    private var shareAddressMapViewModel: AddressMapViewModel = component.shareAddressMapViewModel
    private var naverAddressMapViewModel: NaverAddressMapViewModel = component.naverRestaurantMapViewModel

    /**
     * Built at construction: the view's init looks up the MapFragment in mapFrame, so this binder
     * must be created after that fragment is added.
     */
    private var view: NaverAddressMapView = NaverAddressMapViewImpl(fragment, binding, shareAddressMapViewModel)

    private fun setupObservers(owner: LifecycleOwner) {
        shareAddressMapViewModel.marker.observe(owner) {
            naverAddressMapViewModel.addMarker(it)
        }

        naverAddressMapViewModel.marker.observe(owner) {
            view.showAddressOnMap(it)
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
