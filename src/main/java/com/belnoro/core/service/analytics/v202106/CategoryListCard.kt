/*
 * Describes one category card shown in a list, along with totals for the whole list, and writes
 * these eight values into an EventParams when invoked as a function. The instance keeps no state
 * besides its constructor values, so it can be applied to more than one EventParams.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class CategoryListCard(
    private val product: Product,
    private val categoryPanelName: String,
    private val categoryPanelPosition: Int,
    private val categoryName: String,
    private val categoriesTotalCount: Int,
    private val restaurantsCount: Int,
    private val categoryId: Long,
    private val categoryCardPosition: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("category_panel_name", 2), categoryPanelName)
        params.putInteger(params.createKey("category_panel_position", 3), categoryPanelPosition)
        params.putString(params.createKey("category_name", 4), categoryName)
        // The two list totals use numbers 5 and 6, placed between the card's name and its id.
        params.putInteger(params.createKey("categories_total_count", 5), categoriesTotalCount)
        params.putInteger(params.createKey("restaurants_count", 6), restaurantsCount)
        params.putLong(params.createKey("category_id", 8), categoryId)
        params.putInteger(params.createKey("category_card_position", 9), categoryCardPosition)
    }
}
