/*
 * Reports a banner click as a homepage banner click event, looking up the product by the item's
 * code and adding its title, position, deep link and id, then sends it through the given sink.
 */
package com.belnoro.homelayout.banners

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class FirebaseBannerTracker(private val firebase: AnalyticsEventSink) :
    BannerTracker {
    override fun trackClick(item: BannersSectionItem) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.homepageBannerClick(
                AnalyticsEvent.Product.fromCode(item.product), item.title,
                item.position, item.deepLink, item.id
            ).build(), firebase
        )
    }
}
