/*
 * Connects two view models and a Google map view through LiveData observers once a lifecycle owner
 * is supplied. Shared outlet state flows into the Google-specific view model, which turns it into
 * marker options that reach the view. Map events flow the other way, from the Google view model
 * back into shared state. No observer is registered until bindTo is called.
 */
package com.belnoro.map.google.outlet

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class GoogleOutletMapBinder(
    mapFragment: SupportMapFragment,
    component: GoogleOutletMapComponent
) : LifecycleBinder {

    private var shareOutletMapViewModel = component.shareOutletMapViewModel

    private var googleOutletMapViewModel = component.googleOutletMapViewModel

    private var view: GoogleOutletMapView = GoogleOutletMapViewImpl(mapFragment,
        shareOutletMapViewModel, googleOutletMapViewModel)

    private fun setupObservers(owner: LifecycleOwner) {
        shareOutletMapViewModel.mapCenterLocation.observe(owner) { centerLocation ->
            view.moveToPosition(centerLocation)
        }
        shareOutletMapViewModel.outlets.observe(owner) { outlets ->
            googleOutletMapViewModel.addOutlets(outlets)
        }
        shareOutletMapViewModel.selectedOutlet.observe(owner) { selectedOutlet ->
            googleOutletMapViewModel.updateOutlet(selectedOutlet)
        }
        // The point is converted to a LatLng and stored before showMyLocation is called, so the
        // new value is already set when the view is asked to show it.
        shareOutletMapViewModel.myLocation.filterNotNull().observe(owner) { mapPoint ->
            googleOutletMapViewModel.myLocation.setValue(LatLng(mapPoint!!.lat, mapPoint.lon))
            view.showMyLocation()
        }

        googleOutletMapViewModel.markers.observe(owner) { markerInfoList ->
            view.addMarkers(markerInfoList)
        }
        googleOutletMapViewModel.updateMarker.observe(owner) { markerInfo ->
            view.updateMarkerToMap(markerInfo)
        }
        // Only gesture-started camera moves reach this LiveData, and each one sets the shared
        // isEmpty value to true.
        googleOutletMapViewModel.onCameraMoveStartedLiveData.observe(owner) {
            shareOutletMapViewModel.isEmpty.setValue(true)
        }
        googleOutletMapViewModel.onMarkerClickListenerLiveData.observe(owner) {
            shareOutletMapViewModel.selectedMarker.setValue(it)
        }
        // A map tap arrives as true and is passed on unchanged as the shared isRefreshing value.
        googleOutletMapViewModel.onMapClickListenerLiveData.observe(owner) {
            shareOutletMapViewModel.isRefreshing.setValue(it)
        }
    }

    /**
     * Each observer is tied to owner and stops with its lifecycle; calling bindTo twice registers
     * every observer twice.
     */
    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }
}
