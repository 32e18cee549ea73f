/*
 * Declares the outlet details dependency graph: a Builder takes an OutletDetailsModule and yields
 * a component that hands out the list and map-info subcomponent builders and the screen's
 * OutletDetailsViewModel.
 */
package com.belnoro.market.feature.outletdetails.di

import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel
import com.belnoro.market.feature.outletdetails.list.di.OutletListComponent
import com.belnoro.market.feature.outletdetails.mapinfo.view.MapInfoComponent

interface OutletDetailsComponent {

    fun getListBuilder(): OutletListComponent.Builder
    fun getMapBuilder(): MapInfoComponent.Builder

    fun getMapPresenter(): OutletDetailsViewModel

    interface Builder {
        fun setModule(value: OutletDetailsModule): Builder
        fun build(): OutletDetailsComponent
    }
}
