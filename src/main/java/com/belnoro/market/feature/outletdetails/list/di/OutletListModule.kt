/*
 * Builds the OutletListViewModel from the repository and resource provider that the graph
 * supplies; the module holds no state.
 */
package com.belnoro.market.feature.outletdetails.list.di

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.outletdetails.OutletDetailsSource
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel

class OutletListModule {

    fun createViewModel(
        repository: OutletDetailsSource,
        resource: ResourceProvider
    ) = OutletListViewModel(repository, resource)
}
