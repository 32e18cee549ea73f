/*
 * Holds the events of one location flow. submit checks whether the location service is enabled
 * through loading, then either publishes the selection for a binder to request permissions or
 * raises errorEvent. Binders answer through resultPairs, and refreshEvent turns a false answer
 * into retryEvent.
 */
package com.belnoro.coreui.location.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.addSourceOnce
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.di.ComponentHolder

class LocationViewModel<T> : ViewModel() {

    private val locationService = ComponentHolder.appComponent.locationService


    val selection = SingleEventLiveData<T>()
    val resultPairs = SingleEventLiveData<Pair<Boolean, T>>()
    val loading = MediatorLiveData<Boolean>()
    val errorEvent = SingleEventLiveData<Unit>()
    val retryEvent = SingleEventLiveData<Unit>()
    /**
     * Only non-null pairs with false pass the filter. For example, Pair(false, x) emits retryEvent
     * and Pair(true, x) emits nothing. This runs only while refreshEvent is observed.
     */
    val refreshEvent: LiveData<Unit> = resultPairs
        .filterLiveData(PairFalseFilter)
        .mapLiveData { retryEvent.emitUnit() }


    fun submit(b: T) {
        // Only true publishes the selection. Both null and false raise errorEvent.
        loading.addSourceOnce(locationService.getLocationServiceEnabled()) {
            if (it == true) selection.value = b
            else errorEvent.emitUnit()
        }
    }

    fun setEnabled(enabled: Boolean) {
        locationService.requestLocation(enabled)
    }

}
