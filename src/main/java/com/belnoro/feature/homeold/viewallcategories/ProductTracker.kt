/*
 * Sends category-panel analytics events through AnalyticsUtils to the given sink. The panel name
 * and module position come from the TrackingData given at construction, so every event from one
 * tracker shares them.
 */
package com.belnoro.feature.homeold.viewallcategories

import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class ProductTracker constructor(
    private val firebaseAnalytics: AnalyticsEventSink,
    private val data: TrackingData
) {

    fun trackCategoryClick(
        product: AnalyticsEvent.Product?,
        categoryName: String,
        categoryId: Long,
        position: Int
    ) {
        // The click event carries the product, panel context, category identity and the tapped
        // position.
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.catpanelCatCardClick(
                product, data.panelName, data.modulePosition, categoryName, categoryId, position
            ).build(),
            firebaseAnalytics
        )
    }

    fun trackProductSelected(product: AnalyticsEvent.Product?) {
        // A missing referral is sent as an empty string, because catpanelView is given a non-null
        // value here.
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.catpanelView(product, data.referral ?: "", data.panelName).build(),
            firebaseAnalytics
        )
    }
}
