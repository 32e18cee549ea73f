/*
 * Puts just the referral page string into event parameters, keyed by createKey from
 * "referall_page" and 1.
 */
package com.belnoro.core.service.analytics.v202106

class ReferralPageParams(
    private val referallPage: String
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putString(createKey("referall_page", 1), referallPage)
    }
}
