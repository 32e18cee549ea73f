/*
 * Fills the fine-print card: when a deal is selected, the title becomes a fixed localized string
 * and the subtitle becomes that deal's fine print.
 */
package com.belnoro.market.feature.deal.fineprint

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.base.DealViewModelBase
import com.belnoro.market.MarketStrings

class DealDetailViewModel(

    repository: DealDetailView,
    private val resourceService: ResourceProvider

) : DealViewModelBase(repository) {

    /**
     * Only the subtitle depends on the deal; the title is the same string for every deal.
     */
    override fun onDealSelected(data: DealDetailItem) {

        title.set(resourceService.getString(MarketStrings.finePrintTitle))
        subtitle.set(data.finePrint)
    }
}
