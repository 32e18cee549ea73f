/*
 * Writes the same five entries as SortFilterApplied, built from the same kinds of values, into an
 * EventParams when invoked.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class SortFilterChanged(
    private val product: Product,
    private val sort: String,
    private val discountGte: Int?,
    private val averagePriceGt: Int?,
    private val averagePriceLt: Int?
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        // Here the numbers after the product run 1 to 4, whereas SortFilterApplied passes 2 to 5
        // for the same names, so the two events pass different numbers to createKey for each
        // setting.
        params.putString(params.createKey("sort", 1), sort)
        params.putInteger(params.createKey("discount_gte", 2), discountGte)
        params.putInteger(params.createKey("averagePrice_gt", 3), averagePriceGt)
        params.putInteger(params.createKey("averagePrice_lt", 4), averagePriceLt)
    }
}
