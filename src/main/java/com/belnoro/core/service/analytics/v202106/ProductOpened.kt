/*
 * Records that a product was opened by writing just the product into an EventParams; the product
 * is nullable and is passed on unchanged.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class ProductOpened(private val product: Product?) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
    }
}
