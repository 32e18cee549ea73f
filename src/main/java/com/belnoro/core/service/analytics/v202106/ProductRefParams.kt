package com.belnoro.core.service.analytics.v202106

/**
 * Same body as ProductOnlyParams2: the product alone, at index 0.
 */
internal class ProductRefParams(
    private val product: AnalyticsEvent.Product
) : (AnalyticsEvent.ParamsBuilder) -> Unit {
    override fun invoke(params: AnalyticsEvent.ParamsBuilder) {
        params.putProduct(params.key("product", 0), product)
    }
}
