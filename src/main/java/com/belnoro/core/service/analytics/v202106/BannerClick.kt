/*
 * Captures the details of one banner click and, when invoked as a function on an EventParams,
 * writes them into it as five entries: the product, then the banner's name, position, deeplink and
 * id.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class BannerClick(
    private val product: Product,
    private val bannerName: String,
    private val bannerPosition: Int,
    private val bannerDeeplink: String,
    private val bannerId: Long
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        // Each value goes under a key that createKey builds from a name and a number, written in
        // the fixed order shown.
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("banner_name", 2), bannerName)
        params.putInteger(params.createKey("banner_position", 3), bannerPosition)
        params.putString(params.createKey("banner_deeplink", 4), bannerDeeplink)
        params.putLong(params.createKey("banner_id", 5), bannerId)
    }
}
