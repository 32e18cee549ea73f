/*
 * Writes the product and the referring page, keyed as referall_page, into an EventParams when
 * invoked as a function, giving the same two entries as ReferralPageView.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class ReferralLanding(
    private val product: Product,
    private val referralPage: String
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("referall_page", 1), referralPage)
    }
}
