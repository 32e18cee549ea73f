/*
 * Fills event parameters with the referral page string alone, under the key from "referall_page"
 * and number 1.
 */
package com.belnoro.core.service.analytics.v202106

class ReferralPageTagParams(
    private val referallPage: String
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putString(createKey("referall_page", 1), referallPage)
    }
}
