/*
 * Connects the restaurant map's view models to its view for as long as a LifecycleOwner lives. A
 * RestDetailsMarker posted to the activity-wide MarkerViewModel goes to
 * NaverRestaurantMapViewModel, which turns it into a Naver marker, and that marker's LiveData then
 * drives the view.
 */
package com.belnoro.map.naver.restaurant

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.MarkerViewModel

class NaverRestaurantMapBinder(
    fragment: NaverRestaurantMapFragment,
    binding: FragmentMapNaverBinding,
    component: NaverRestaurantMapComponent,
) : LifecycleBinder {

    private val shareRestaurantMapViewModel: MarkerViewModel = component.getShareRestaurantMapViewModel()
    private val naverRestaurantMapViewModel: NaverRestaurantMapViewModel = component.getNaverRestaurantMapViewModel()

    private val view: NaverRestaurantMapView = NaverRestaurantMapViewImpl(fragment, binding, shareRestaurantMapViewModel)

    private fun setupObservers(owner: LifecycleOwner) {
        // Both observers are removed when the owner is destroyed. Each new observer gets the
        // latest value once the owner starts, so a recreated view draws the last marker again.
        shareRestaurantMapViewModel.marker.observe(owner) { detailsMarker ->
            naverRestaurantMapViewModel.addMarker(detailsMarker)
        }
        naverRestaurantMapViewModel.marker.observe(owner) { markerInfo ->
            view.showRestaurantOnMap(markerInfo)
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
