/*
 * Fills event parameters with only the given referral page string, under the referall_page key
 * with number 1.
 */
package com.belnoro.core.service.analytics.v202106

class ReferralPageCopyParams(
    private val referallPage: String
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putString(createKey("referall_page", 1), referallPage)
    }
}
