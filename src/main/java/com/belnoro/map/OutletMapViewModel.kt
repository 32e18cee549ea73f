/*
 * Holds outlet-map state as independent LiveData fields. setOutlets replaces the full list, and
 * selectOutlet publishes one chosen marker; both use setValue on the main thread. Nothing ties
 * selectedOutlet to outlets, so a selected outlet need not be in the current list.
 */
package com.belnoro.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.core.model.BelnoroMarker

class OutletMapViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val selectedMarker = MutableLiveData<BelnoroMarker>()
    val mapCenterLocation = MutableLiveData<BelnoroMapCenterLocation>()
    /**
     * Nullable, so observers must handle a missing location.
     */
    val myLocation = MutableLiveData<BelnoroLatLng?>()
    val outlets = MutableLiveData<List<OutletMarker>>()
    val selectedOutlet = MutableLiveData<OutletMarker>()

    fun setOutlets(outlets: List<OutletMarker>) {
        this.outlets.value = outlets
    }

    fun selectOutlet(outlet: OutletMarker) {
        this.selectedOutlet.value = outlet
    }
}
