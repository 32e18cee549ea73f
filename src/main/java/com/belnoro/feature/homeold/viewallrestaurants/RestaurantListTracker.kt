/*
 * Builds analytics events for the restaurant list screen and sends each one through AnalyticsUtils
 * to the injected event sink.
 */
package com.belnoro.feature.homeold.viewallrestaurants

import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import org.joda.time.DateTime

class RestaurantListTracker(
    private val firebase: AnalyticsEventSink,
    private val data: TrackingData
) {
    fun trackRestaurantView(
        product: AnalyticsEvent.Product?,
        restoName: String,
        restoId: Long,
        module: Int,
        time: DateTime?,
        pax: Int?
    ) {
        // Card click event, built from the given product, restaurant name and id, module and time.
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelRestoCardClick(product, restoName, restoId, module, time).build(),
            firebase
        )
    }

    fun trackProduct(
        product: AnalyticsEvent.Product?
    ) {
        // Panel view event; the referral comes from the TrackingData given at construction, and a
        // null referral is sent as an empty string.
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelView(
                product,
                data.referral ?: ""
            ).build(),
            firebase
        )
    }
}
