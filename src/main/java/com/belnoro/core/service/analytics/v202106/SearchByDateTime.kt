/*
 * Captures a search with its text, a Joda DateTime slot and a party size, writing these together
 * with the product into an EventParams as four entries when invoked.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product
import org.joda.time.DateTime

internal class SearchByDateTime(
    private val product: Product,
    private val searchContent: String,
    private val datetimeSlot: DateTime,
    private val pax: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("search_content", 2), searchContent)
        params.putDateTime(params.createKey("datetime_slot", 3), datetimeSlot)
        // Pax goes in last; because it is a plain Int, it cannot be null here.
        params.putInteger(params.createKey("pax", 4), pax)
    }
}
