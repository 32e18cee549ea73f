/*
 * Each call writes five entries: the product, the sort order and three numeric filters, each under
 * a key that createKey builds from its own name and index.
 */
package com.belnoro.core.service.analytics.v202106

// Fills the event parameters for a product search.
internal class ProductSearchParams(
    private val product: AnalyticsEvent.Product,
    private val sort: String,
    private val discountGte: Int?,
    private val averagePriceGt: Int?,
    private val averagePriceLt: Int?,
) : (AnalyticsEvent.EventParams) -> Unit {
    override fun invoke(params: AnalyticsEvent.EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("sort", 2), sort)
        // The three filters are nullable and are passed through unchanged, so what putInteger does
        // with null decides how an unset filter appears.
        params.putInteger(params.createKey("discount_gte", 3), discountGte)
        params.putInteger(params.createKey("averagePrice_gt", 4), averagePriceGt)
        params.putInteger(params.createKey("averagePrice_lt", 5), averagePriceLt)
    }
}
