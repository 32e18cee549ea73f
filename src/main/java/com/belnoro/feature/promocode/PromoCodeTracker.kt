package com.belnoro.feature.promocode

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class PromoCodeTracker(
        private val firebaseAnalytics: AnalyticsEventSink,
        private val data: PromoCodeTrackerData) {

    /**
     * Built once at construction, so applied and rejected events share one bundle; a missing
     * referral is sent as an empty string and a missing restaurant id as 0.
     */
    private val analyticsEvent = AnalyticsEvent.PromoBundle(
            product = data.product,
            referral = data.referral ?: "",
            restaurantId = data.restaurantId ?: 0,
            timeSlot = data.timeSlot,
            discountGte = data.discountGte,
            pax = data.pax)

    fun trackPromoCodeApplied() {
        AnalyticsEvent.factory
                .promoCodeApplied(analyticsEvent).build()
                .let { AnalyticsUtils.sendEvents(it, firebaseAnalytics) }
    }

    fun trackPromoCodeRejected() {
        AnalyticsEvent.factory
                .promoCodeRejected(analyticsEvent).build()
                .let { AnalyticsUtils.sendEvents(it, firebaseAnalytics) }
    }

}
