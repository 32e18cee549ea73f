/*
 * Holds deal-map state as LiveData. setDeals replaces the whole list rather than merging into it,
 * and like any setValue call it must run on the main thread.
 */
package com.belnoro.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belnoro.core.model.BelnoroLatLng

class DealsViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val deals = MutableLiveData<List<DealMarker>>()
    val myLocation = MutableLiveData<BelnoroLatLng>()

    fun setDeals(deals: List<DealMarker>) {
        this.deals.value = deals
    }
}
