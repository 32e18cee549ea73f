/*
 * Exposes the two models the map binder reads; the builder takes the module that creates them
 * before building.
 */
package com.belnoro.map.google.deal

import com.belnoro.map.DealsViewModel

interface GoogleDealMapComponent {
    val googleDealMapViewModel: GoogleDealMapViewModel
    val shareDealMapViewModel: DealsViewModel

    interface Builder {
        fun module(viewModelModule: GoogleDealViewModelModule): Builder
        fun build(): GoogleDealMapComponent
    }
}
