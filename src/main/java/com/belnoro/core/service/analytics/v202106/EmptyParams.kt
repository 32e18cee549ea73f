/*
 * Supplies a parameter filler whose invoke adds nothing to the event parameters.
 */
package com.belnoro.core.service.analytics.v202106

object EmptyParams : Function1<AnalyticsEvent.EventParams, Unit> {
    override fun invoke(p1: AnalyticsEvent.EventParams) = p1.fill()


    private fun AnalyticsEvent.EventParams.fill() {
    }


}
