/*
 * Stores just the product in the event parameters, under createKey("product", 0), and writes no
 * other field.
 */
package com.belnoro.core.service.analytics.v202106

internal class ProductRefParams(
    private val product: AnalyticsEvent.Product
) : (AnalyticsEvent.EventParams) -> Unit {
    override fun invoke(params: AnalyticsEvent.EventParams) {
        params.putProduct(params.createKey("product", 0), product)
    }
}
