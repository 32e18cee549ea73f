/*
 * Reports a category panel together with how many categories it holds, writing the product, panel
 * name, panel position and total count into an EventParams when invoked.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class CategoryPanelCount(
    private val product: Product,
    private val categoryPanelName: String,
    private val categoryPanelPosition: Int,
    private val categoriesTotalCount: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("category_panel_name", 2), categoryPanelName)
        params.putInteger(params.createKey("category_panel_position", 3), categoryPanelPosition)
        // The total count uses number 4 here, whereas CategoryListCard passes 5 for the same key
        // name.
        params.putInteger(params.createKey("categories_total_count", 4), categoriesTotalCount)
    }
}
