/*
 * Fills event parameters with only the given product, under the key createKey builds from
 * "product" and 0.
 */
package com.belnoro.core.service.analytics.v202106

class ProductOnlyCopyParams(
    private val product: AnalyticsEvent.Product
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putProduct(createKey("product", 0), product)
    }
}
