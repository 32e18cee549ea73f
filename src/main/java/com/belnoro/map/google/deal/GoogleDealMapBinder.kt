/*
 * Connects the activity-wide deals model to this map's own model and view once bindTo gets a
 * lifecycle owner. Shared location and deals flow in and become LatLng values and marker info,
 * markers flow on to the view, and marker or map taps flow back out as flags on the shared model.
 */
package com.belnoro.map.google.deal

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.map.DealsViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class GoogleDealMapBinder(
    fragment: SupportMapFragment,
    component: GoogleDealMapComponent
) : LifecycleBinder {

    private val shareDealMapViewModel: DealsViewModel = component.shareDealMapViewModel
    private val googleDealMapViewModel = component.googleDealMapViewModel
    /**
     * Declared after both models because Kotlin runs property initializers in order and the view
     * needs them; building the view also requests the map.
     */
    private val view: GoogleDealMapView =
        GoogleDealMapViewImpl(fragment, shareDealMapViewModel, googleDealMapViewModel)

    private fun setupObservers(owner: LifecycleOwner) {
        shareDealMapViewModel.myLocation.filterNotNull().observe(owner) { lng ->
            val latLng = LatLng(lng.lat, lng.lon)
            googleDealMapViewModel.myLocation.setValue(latLng)
            view.onLocationChanged(lng)
        }
        shareDealMapViewModel.deals.observe(owner) { outlets -> googleDealMapViewModel.addDeals(outlets) }
        googleDealMapViewModel.markers.observe(owner) { markers -> view.addMarkers(markers) }

        googleDealMapViewModel.onMarkerClickListenerLiveData.observe(owner) {
            shareDealMapViewModel.error.setValue(it)
        }
        googleDealMapViewModel.onMapClickListenerLiveData.observe(owner) {
            shareDealMapViewModel.refreshing.setValue(it)
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
