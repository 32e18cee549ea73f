/*
 * Puts only the product into the event parameters, under the key createKey("product", 0) returns.
 */
package com.belnoro.core.service.analytics.v202106

internal class ProductOnlyParams2(
    private val product: AnalyticsEvent.Product
) : (AnalyticsEvent.EventParams) -> Unit {
    override fun invoke(params: AnalyticsEvent.EventParams) {
        params.putProduct(params.createKey("product", 0), product)
    }
}
