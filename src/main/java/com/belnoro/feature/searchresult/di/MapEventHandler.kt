/*
 * Turns map view model signals into the search bar's loading flag. The constructor mirrors
 * mapContent into mapEvents and hideLoading into mapActions. Once bindTo attaches observers, each
 * content item sets the flag true and each hideLoading emission sets it false.
 */
package com.belnoro.feature.searchresult.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.belnoro.feature.map.BelnoroMapContentItem
import com.belnoro.feature.map.MapViewModel
import com.belnoro.feature.searchresult.SearchBarViewModel

class MapEventHandler(
    mapViewModel: MapViewModel,
    val shareViewModel: SearchBarViewModel
) : MapEventBinder {

    val mapEvents = MediatorLiveData<BelnoroMapContentItem>()
    val mapActions = MediatorLiveData<Any>()

    /**
     * Mediator sources only forward while an observer is active, so nothing reaches the flag
     * before bindTo.
     */
    init {
        mapEvents.addSource(mapViewModel.mapContent) { mapEvents.value = it }
        mapActions.addSource(mapViewModel.hideLoading) { mapActions.value = it }
    }

    override fun bindTo(owner: LifecycleOwner) {
        mapEvents.observe(owner, Observer { shareViewModel.loadingFlag.set(true) })
        // Any hideLoading value clears the flag, whatever that value is.
        mapActions.observe(owner, Observer { shareViewModel.loadingFlag.set(false) })
    }
}
