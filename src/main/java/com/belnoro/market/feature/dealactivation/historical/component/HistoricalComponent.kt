/*
 * Declares what the historical-deal graph exposes, a HistoricalViewModel and a DealActivationView,
 * plus a Builder that takes a HistoricalModule before build().
 */
package com.belnoro.market.feature.dealactivation.historical.component

import com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel
import com.belnoro.market.dealactivation.DealActivationView

interface HistoricalComponent {
    val viewModel: HistoricalViewModel
    val repository: DealActivationView

    interface Builder {
        fun module(module: HistoricalModule): Builder

        fun build(): HistoricalComponent
    }
}
