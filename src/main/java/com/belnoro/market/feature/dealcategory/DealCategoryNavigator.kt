/*
 * Turns screen events into launches from the hosting activity: a clicked deal opens its detail
 * screen tagged with this screen's name, and the filter action opens the category filter screen
 * with the given filters and category id.
 */
package com.belnoro.market.feature.dealcategory

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.screen.contextScreenName
import com.belnoro.market.feature.deal.DealDetailActivity
import com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterActivity
import com.belnoro.market.feature.dealslist.list.DealListFilters
import com.belnoro.market.feature.dealslist.list.OpenDealDetailEvent

class DealCategoryNavigator(private val activity: AppCompatActivity) {

    fun openDealDetail(event: OpenDealDetailEvent) {
        DealDetailActivity.start(activity, contextScreenName(activity), event.id)
    }

    fun openFilterScreen(filters: DealListFilters?, categoryId: Long) {
        CategoryDealListFilterActivity.launch(activity, filters, categoryId)
    }

}
