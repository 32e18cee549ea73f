/*
 * Fills payment event parameters. It runs the shared cart filler with withTotal set, so the total
 * check-out price is included, and then adds whether the payment succeeded.
 */
package com.belnoro.core.service.analytics.v202106

class MycartPaymentParams(
    private val bundle: AnalyticsEvent.MycartBundle,
    private val paymentSuccess: Boolean
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        // shared cart parameters including the total check-out price
        AnalyticsEvent.mycartParams(bundle, withTotal = true).invoke(this)
        // Put last, after every cart entry.
        putBoolean(createKey("payment_success", 1), paymentSuccess)
    }
}
