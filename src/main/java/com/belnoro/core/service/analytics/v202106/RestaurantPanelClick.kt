/*
 * Records a click on a restaurant panel by writing the product, panel name and panel position into
 * an EventParams; the name and position use the same numbers, 2 and 4, as in RestaurantCardClick.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class RestaurantPanelClick(
    private val product: Product,
    private val restoPanelName: String,
    private val restoPanelPosition: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("resto_panel_name", 2), restoPanelName)
        params.putInteger(params.createKey("resto_panel_position", 4), restoPanelPosition)
    }
}
