/*
 * Fills event parameters for a restaurant time slot. Each call writes the product, then the
 * restaurant name, id, card position and slot DateTime, each through the typed put method that
 * matches the field.
 */
package com.belnoro.core.service.analytics.v202106

import org.joda.time.DateTime

internal class RestaurantSlotParams(
    private val product: AnalyticsEvent.Product,
    private val restoName: String,
    private val restoId: Long,
    private val restoCardPosition: Int,
    private val datetimeSlot: DateTime
) : (AnalyticsEvent.EventParams) -> Unit {
    override fun invoke(params: AnalyticsEvent.EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("resto_name", 2), restoName)
        params.putLong(params.createKey("resto_id", 3), restoId)
        params.putInteger(params.createKey("resto_card_position", 4), restoCardPosition)
        params.putDateTime(params.createKey("datetime_slot", 5), datetimeSlot)
    }
}
