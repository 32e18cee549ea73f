package com.belnoro.market.feature.dealcategory

import com.belnoro.market.feature.dealslist.DealsCardItem

/**
 * Lets the screen be given the deal cards to show and whether loading is in progress.
 */
interface DealCategoryView {
    fun showDeals(deals: List<DealsCardItem>?)
    fun showLoading(show: Boolean?)
}
