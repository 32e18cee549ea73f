/*
 * Supplies the coupon card's header: when a deal is selected, the title comes from a fixed string
 * resource and the subtitle from that deal's redemption instructions.
 */
package com.belnoro.market.feature.deal.detail3

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.base.DealViewModelBase

class DealCouponViewModel(repository: DealDetailView, private val resourceService: ResourceProvider): DealViewModelBase(repository) {

    override fun onDealSelected(data: DealDetailItem) {
        title.set( resourceService.getString(MarketStrings.deal_detail_title))
        subtitle.set( data.redemptionInstructions )
    }

}
