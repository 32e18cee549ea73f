/*
 * Sends promo code analytics events through the given sink, each built from one PromoBundle
 * assembled once from the tracker data.
 */
package com.belnoro.feature.promocode

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class PromoCodeTracker(
        private val firebaseAnalytics: AnalyticsEventSink,
        private val data: PromoCodeTrackerData) {

    /**
     * Built once at construction, so values in data are read only then; a missing referral becomes
     * an empty string and a missing restaurant id becomes 0.
     */
    private val analyticsEvent = AnalyticsEvent.PromoBundle(
            product = data.product,
            previousPageName = data.referral ?: "",
            restaurantId = data.restaurantId ?: 0,
            datetimeSlot = data.restaurantTimeSlot,
            discountGte = data.restaurantDiscountGte,
            pax = data.restaurantPax)

    fun trackPromoCodeApplied() {
        AnalyticsEvent
                .promoSubmitClick(analyticsEvent).build()
                .let { AnalyticsUtils.sendEvents(it, firebaseAnalytics) }
    }

    fun trackPromoCodeRejected() {
        AnalyticsEvent
                .promoView(analyticsEvent).build()
                .let { AnalyticsUtils.sendEvents(it, firebaseAnalytics) }
    }

}
