/*
 * Connects two view models to a map controller once bindTo is called with a lifecycle owner.
 * Outlets, selection and location flow from the shared view model into the map-local view model,
 * which turns them into marker data for the controller to draw. Map events go the other way, from
 * the map-local LiveData into fields of the shared view model.
 */
package com.belnoro.maphuawei.map2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.map.OutletMarker
import com.belnoro.maphuawei.HuaweiOutletMarkerInfo
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng

class MapBinder(mainFragment: Fragment, mapFragment: SupportMapFragment) : LifecycleBinder {

    /**
     * Scoped to the parent fragment, so it is shared with anything else that uses that store;
     * requireParentFragment throws if mainFragment has no parent.
     */
    private val shareOutletMapViewModel: com.belnoro.map.OutletMapViewModel =
        ViewModelProvider(mainFragment.requireParentFragment(), ShareOutletMapFactory()).get(com.belnoro.map.OutletMapViewModel::class.java)
    /**
     * Scoped to mainFragment itself, so it lives as long as that fragment's view-model store.
     */
    private val googleOutletMapViewModel: OutletMapViewModel =
        ViewModelProvider(mainFragment, GoogleOutletMapFactory()).get(OutletMapViewModel::class.java)
    private val mapController: MapController

    init {
        // Both view models are assigned above, before init runs, so the controller receives
        // initialized instances.
        mapController = HuaweiMapController(mapFragment, shareOutletMapViewModel, googleOutletMapViewModel)
    }

    private fun bindObservers(lifecycleOwner: LifecycleOwner) {
        shareOutletMapViewModel.mapCenterLocation.observe(lifecycleOwner, ::onMoveToLocation)
        shareOutletMapViewModel.outlets.observe(lifecycleOwner, ::onOutletsChanged)
        shareOutletMapViewModel.selectedOutlet.observe(lifecycleOwner, ::onOutletUpdated)
        // Null locations are dropped before the handler, so it only sees real coordinates.
        shareOutletMapViewModel.myLocation.filterNotNull().observe(lifecycleOwner) { onMyLocationChanged(it!!) }

        googleOutletMapViewModel.markers.observe(lifecycleOwner, ::onMarkersChanged)
        googleOutletMapViewModel.updateMarker.observe(lifecycleOwner, ::onUpdateMarker)
        googleOutletMapViewModel.onCameraMoveStartedLiveData.observe(lifecycleOwner, ::onCameraMoveStarted)
        googleOutletMapViewModel.onMarkerClickListenerLiveData.observe(lifecycleOwner, ::onMarkerClicked)
        googleOutletMapViewModel.onMapClickListenerLiveData.observe(lifecycleOwner, ::onMapClickChanged)
    }

    private fun onMapClickChanged(value: Boolean) {
        shareOutletMapViewModel.isRefreshing.value = value
    }

    private fun onMoveToLocation(location: BelnoroMapCenterLocation) {
        mapController.moveToPosition(location)
    }

    private fun onOutletsChanged(outlets: List<OutletMarker>) {
        googleOutletMapViewModel.addOutlets(outlets)
    }

    private fun onOutletUpdated(outlet: OutletMarker) {
        googleOutletMapViewModel.updateOutlet(outlet)
    }

    private fun onMyLocationChanged(lng: BelnoroLatLng) {
        // The location is stored before showMyLocation runs, so it is already set when the
        // controller acts.
        googleOutletMapViewModel.myLocation.value = LatLng(lng.lat, lng.lon)
        mapController.showMyLocation()
    }

    private fun onMarkersChanged(list: List<HuaweiOutletMarkerInfo>) {
        mapController.addMarkers(list)
    }

    private fun onUpdateMarker(info: HuaweiOutletMarkerInfo) {
        mapController.updateMarker(info)
    }

    private fun onCameraMoveStarted(value: Boolean) {
        // The flag passed in is not read; every camera-move event sets isEmpty to true.
        shareOutletMapViewModel.isEmpty.value = true
    }

    private fun onMarkerClicked(marker: BelnoroMarker) {
        shareOutletMapViewModel.selectedMarker.value = marker
    }

    override fun bindTo(owner: LifecycleOwner) {
        bindObservers(owner)
    }
}
