/*
 * Writes the product and the search text into an EventParams when invoked; the text uses number 2,
 * as in both date-time search events.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class SearchContentView(
    private val product: Product,
    private val searchContent: String
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("search_content", 2), searchContent)
    }
}
