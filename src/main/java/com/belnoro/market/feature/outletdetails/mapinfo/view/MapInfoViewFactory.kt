package com.belnoro.market.feature.outletdetails.mapinfo.view

import android.view.LayoutInflater
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.outletdetails.OutletDetailsSource
import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel

/**
 * Keeps one LayoutInflater and passes it into every OutletMapViewModel it creates. Each call
 * returns a new view model for the given source and resources.
 */
class MapInfoViewFactory(private val inflater: LayoutInflater) {
    fun createViewModel(
        repository: OutletDetailsSource,
        resources: ResourceProvider
    ): OutletMapViewModel {
        return OutletMapViewModel(repository, resources, inflater)
    }
}
