package com.belnoro.core.service.analytics.v202106

import org.joda.time.DateTime

/**
 * Fills event parameters for a restaurant time slot at indices 0 and 2 to 5, with 1 unused, as in
 * ProductSearchParams.
 */
internal class RestaurantSlotParams(
    private val product: AnalyticsEvent.Product,
    private val restoName: String,
    private val restoId: Long,
    private val restoCardPosition: Int,
    private val datetimeSlot: DateTime
) : (AnalyticsEvent.ParamsBuilder) -> Unit {
    override fun invoke(params: AnalyticsEvent.ParamsBuilder) {
        params.putProduct(params.key("product", 0), product)
        params.putString(params.key("resto_name", 2), restoName)
        params.putLong(params.key("resto_id", 3), restoId)
        params.putInt(params.key("resto_card_position", 4), restoCardPosition)
        params.putDateTime(params.key("datetime_slot", 5), datetimeSlot)
    }
}
