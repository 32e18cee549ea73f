/*
 * Navigation contract that deal section view holders use to open a deal.
 */
package com.belnoro.market.dealsection

import com.belnoro.market.feature.dealslist.list.OpenDealDetailEvent

interface DealSectionRouter {
    fun navigateToDeal(event: OpenDealDetailEvent)
}
