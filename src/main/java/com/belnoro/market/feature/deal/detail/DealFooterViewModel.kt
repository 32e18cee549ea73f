/*
 * Fills the footer card's title and subtitle when a deal is selected: the title comes from a fixed
 * string resource, and the subtitle is the deal's whatYouGet text.
 */
package com.belnoro.market.feature.deal.detail

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.base.DealViewModelBase

class DealFooterViewModel(
    repository: DealDetailView,
    private val resources: ResourceProvider
) : DealViewModelBase(repository) {

    override fun onDealSelected(data: DealDetailItem) {
        title.set(resources.getString(MarketStrings.dealDetailTitle))
        subtitle.set(data.whatYouGet)
    }
}
