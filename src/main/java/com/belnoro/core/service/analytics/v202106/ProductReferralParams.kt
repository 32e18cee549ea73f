/*
 * Puts the product and then the referral page string into event parameters, under key numbers 0
 * and 1.
 */
package com.belnoro.core.service.analytics.v202106

class ProductReferralParams(
    private val product: AnalyticsEvent.Product,
    private val referallPage: String
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putProduct(createKey("product", 0), product)
        putString(createKey("referall_page", 1), referallPage)
    }
}
