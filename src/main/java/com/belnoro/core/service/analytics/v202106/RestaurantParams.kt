/*
 * Fills event parameters for one restaurant entry. It puts the product, name, id, card position,
 * date slot and party size in that order, each under its own name and number.
 */
package com.belnoro.core.service.analytics.v202106

import org.joda.time.DateTime

class RestaurantParams(
    private val product: AnalyticsEvent.Product,

    private val restoName: String,

    private val restoId: Long,

    private val restoCardPosition: Int,

    private val datetimeSlot: DateTime,

    private val pax: Int?

) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putProduct(createKey("product", 0), product)
        putString(createKey("resto_name", 2), restoName)
        putLong(createKey("resto_id", 3), restoId)
        putInteger(createKey("resto_card_position", 4), restoCardPosition)
        putDateTime(createKey("datetime_slot", 5), datetimeSlot)
        // pax is nullable and goes to putInteger as it is, so a null party size reaches the params
        // call unchanged.
        putInteger(createKey("pax",6), pax)
    }
}
