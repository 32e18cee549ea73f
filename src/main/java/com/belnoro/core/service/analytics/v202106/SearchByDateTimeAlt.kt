/*
 * Holds the same fields as SearchByDateTime and writes the same four entries, with the same names
 * and numbers, into an EventParams when invoked, so the two classes produce identical parameters
 * for equal inputs.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product
import org.joda.time.DateTime

internal class SearchByDateTimeAlt(
    private val product: Product,
    private val searchContent: String,
    private val datetimeSlot: DateTime,
    private val pax: Int
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("search_content", 2), searchContent)
        params.putDateTime(params.createKey("datetime_slot", 3), datetimeSlot)
        params.putInteger(params.createKey("pax", 4), pax)
    }
}
