package com.belnoro.map.google.outlet

import com.belnoro.map.OutletMapViewModel

/**
 * Supplies the two view models that the binder connects. A fresh component is built for each
 * fragment.
 */
interface GoogleOutletMapComponent {
    val shareOutletMapViewModel: OutletMapViewModel

    val googleOutletMapViewModel: GoogleOutletMapViewModel

    interface Builder {
        fun build(): GoogleOutletMapComponent
        fun module(module: GoogleOutletViewModelModule): Builder
    }
}
