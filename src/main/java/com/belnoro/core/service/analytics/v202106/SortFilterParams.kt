/*
 * Fills event parameters with the product, the sort string and three numeric filters: a minimum
 * discount and lower and upper average-price bounds.
 */
package com.belnoro.core.service.analytics.v202106

class SortFilterParams(
    private val product: AnalyticsEvent.Product,

    private val sort: String,

    private val discountGte: Int?,

    private val averagePriceGt: Int?,

    private val averagePriceLt: Int?
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putProduct(createKey("product", 0), product)
        putString(createKey("sort", 1), sort)
        // All three filters are nullable and are handed to putInteger unchanged, so an unset
        // filter reaches the call as null.
        putInteger(createKey("discount_gte", 2), discountGte)
        putInteger(createKey("averagePrice_gt", 3), averagePriceGt)
        putInteger(createKey("averagePrice_lt", 4), averagePriceLt)
    }
}
