/*
 * Subcomponent for the outlet list: built from an OutletListModule, it exposes the shared
 * OutletDetailsSource and the OutletListViewModel created from it.
 */
package com.belnoro.market.feature.outletdetails.list.di

import com.belnoro.market.feature.outletdetails.OutletDetailsSource
import com.belnoro.market.feature.outletdetails.list.OutletListViewModel

interface OutletListComponent {

    fun getRepository(): OutletDetailsSource

    fun getViewModel(): OutletListViewModel

    interface Builder {
        fun setModule(value: OutletListModule): Builder
        fun build(): OutletListComponent
    }
}
