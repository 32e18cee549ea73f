/*
 * Records a page view with its referring page, writing the product and the page name under
 * referall_page into an EventParams; its entries match those of ReferralLanding.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class ReferralPageView(
    private val product: Product,
    private val referralPage: String
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("referall_page", 1), referralPage)
    }
}
