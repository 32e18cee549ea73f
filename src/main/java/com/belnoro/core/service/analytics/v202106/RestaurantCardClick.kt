/*
 * Holds one restaurant card click, including the Joda DateTime slot shown on the card, and writes
 * its seven values into an EventParams when invoked as a function.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product
import org.joda.time.DateTime

internal class RestaurantCardClick(
    private val product: Product,
    private val restoPanelName: String,
    private val restoPanelPosition: Int,
    private val restoName: String,
    private val datetimeSlot: DateTime,
    private val restoId: Long,
    private val restoCardPosition: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("resto_panel_name", 2), restoPanelName)
        params.putInteger(params.createKey("resto_panel_position", 4), restoPanelPosition)
        params.putString(params.createKey("resto_name", 5), restoName)
        // The numbers used here run 0, 2, 4, 5, 6, 8 and 9, which puts the panel name, panel
        // position, id and card position at the same numbers as in CategoryCardClick.
        params.putDateTime(params.createKey("datetime_slot", 6), datetimeSlot)
        params.putLong(params.createKey("resto_id", 8), restoId)
        params.putInteger(params.createKey("resto_card_position", 9), restoCardPosition)
    }
}
