/*
 * Holds the data of one category card click and, when called with an EventParams, writes it there
 * as six keyed entries, from the product through the card's position within its panel.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class CategoryCardClick(
    private val product: Product,
    private val categoryPanelName: String,
    private val categoryPanelPosition: Int?,
    private val categoryName: String,
    private val categoryId: Long,
    private val categoryCardPosition: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("category_panel_name", 2), categoryPanelName)
        // The panel position is nullable and is handed to putInteger unchanged, so a click can be
        // recorded without a panel position.
        params.putInteger(params.createKey("category_panel_position", 4), categoryPanelPosition)
        params.putString(params.createKey("category_name", 5), categoryName)
        params.putLong(params.createKey("category_id", 8), categoryId)
        params.putInteger(params.createKey("category_card_position", 9), categoryCardPosition)
    }
}
