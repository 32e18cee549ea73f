/*
 * Exposes an outlet map view model, built once a factory is supplied to its builder.
 */
package com.belnoro.market.feature.outletdetails.mapinfo.view

import com.belnoro.market.feature.outletdetails.map.OutletMapViewModel

interface MapInfoComponent {
    val viewModel: OutletMapViewModel

    interface Builder {
        fun withFactory(factory: MapInfoViewFactory): Builder
        fun build(): MapInfoComponent
    }
}
