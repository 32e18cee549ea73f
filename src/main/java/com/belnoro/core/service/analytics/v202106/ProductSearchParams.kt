package com.belnoro.core.service.analytics.v202106

// Fills the event parameters for a product search.
internal class ProductSearchParams(
    private val product: AnalyticsEvent.Product,
    private val sort: String,
    private val discountGte: Int?,
    private val averagePriceGt: Int?,
    private val averagePriceLt: Int?,
) : (AnalyticsEvent.ParamsBuilder) -> Unit {
    /**
     * Keys use indices 0 and 2 to 5, with 1 unused, the same numbering as RestaurantSlotParams.
     */
    override fun invoke(params: AnalyticsEvent.ParamsBuilder) {
        params.putProduct(params.key("product", 0), product)
        params.putString(params.key("sort", 2), sort)
        params.putInt(params.key("discount_gte", 3), discountGte)
        params.putInt(params.key("averagePrice_gt", 4), averagePriceGt)
        params.putInt(params.key("averagePrice_lt", 5), averagePriceLt)
    }
}
