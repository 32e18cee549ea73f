/*
 * Records navigation button clicks as analytics events, keyed by a product code string.
 */
package com.belnoro.homelayout.sections.navigationmenu

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class FirebaseProductTracker(private val firebase: AnalyticsEventSink) : ProductTracker {
    /**
     * Converts the code with Product.fromCode, builds a homepage navigation click event from it,
     * and sends it through the injected sink.
     */
    override fun trackProduct(product: String) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.homepageNavigationButtonClick(AnalyticsEvent.Product.fromCode(product)).build(),
            firebase
        )
    }
}
