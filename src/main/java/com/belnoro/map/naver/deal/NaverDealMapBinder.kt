/*
 * Links the shared deals ViewModel, the Naver map ViewModel and the map view for one fragment
 * view. Location flows from the shared model into the Naver model and the view. Deal lists become
 * markers in the Naver model and are then drawn by the view. Map and marker clicks flow back into
 * the shared model as booleans.
 */
package com.belnoro.map.naver.deal

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.FragmentMapNaverBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.map.DealsViewModel
import com.naver.maps.geometry.LatLng

class NaverDealMapBinder(
    private val fragment: NaverDealMapFragment,
    private val binding: FragmentMapNaverBinding,
    component: NaverDealMapComponent
) : LifecycleBinder {

    private var shareDealMapViewModel: DealsViewModel = component.shareDealMapViewModel
    private var naverDealMapViewModel: NaverDealMapViewModel = component.naverDealMapViewModel
    /**
     * Built in the constructor, so the binding must already be inflated when the binder is
     * created.
     */
    private var view: NaverDealMapView =
        NaverDealMapViewImpl(
            fragment,
            binding,
            naverDealMapViewModel,
            shareDealMapViewModel
        )

    /**
     * Each call registers a fresh set of observers, so it is called once per view.
     */
    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }

    private fun setupObservers(owner: LifecycleOwner) {
        shareDealMapViewModel.myLocation.filterNotNull().observe(owner) { myLocation ->
            naverDealMapViewModel.myLocation.setValue(
                LatLng(
                    myLocation.lat,
                    myLocation.lon
                )
            )
            view.onLocationChanged(myLocation)
        }
        // Each new deal list goes through addDeals, which sets markers and so triggers the markers
        // observer below.
        shareDealMapViewModel.deals.observe(owner) { outlets ->
            naverDealMapViewModel.addDeals(outlets)
        }
        naverDealMapViewModel.markers.observe(owner) { markers ->
            view.addMarkers(markers)
        }
        naverDealMapViewModel.onMarkerClickListenerLiveData.observe(owner) {
            shareDealMapViewModel.error.setValue(it)
        }
        naverDealMapViewModel.onMapClickListenerLiveData.observe(owner) {
            shareDealMapViewModel.refreshing.setValue(it)
        }
    }
}
