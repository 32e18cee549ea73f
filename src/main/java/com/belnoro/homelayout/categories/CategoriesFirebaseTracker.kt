/*
 * Builds AnalyticsEvent builders from category card clicks and section events, and passes each
 * built event with the injected sink to AnalyticsUtils.sendEvents. Both methods use panel id 1
 * when the section's info has no module position.
 */
package com.belnoro.homelayout.categories

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class CategoriesFirebaseTracker(
    private val firebase: AnalyticsEventSink
) : CategoriesTracker {

    override fun trackItemClick(item: CategoriesSectionItem, section: CategoriesSection) {
        with(AnalyticsEvent) {
            val event = homepageCatCardClick(
                product = AnalyticsEvent.Product.fromCode(item.product),
                categoryPanelName = section.name,
                panelId = section.sectionInfo.modulePosition ?: 1,
                totalElements = item.categoryPanelTotalCount,
                categoryName = item.title,
                count = item.restaurantCount,
                categoryId = item.id,
                categoryCardIndex = item.position
            )
            AnalyticsUtils.sendEvents(event.build(), firebase)
        }
    }

    override fun trackSectionView(section: CategoriesSection, product: String, position: Int) {
        with(AnalyticsEvent) {
            // Sends the panel view-all click event, with the caller's position argument as
            // totalElements; CategoriesViewModel passes the first item's panel total count there.
            val event = homepageCatPanelViewAllClick(
                product = AnalyticsEvent.Product.fromCode(product),
                categoryPanelName = section.name,
                panelId = section.sectionInfo.modulePosition ?: 1,
                totalElements = position
            )
            AnalyticsUtils.sendEvents(event.build(), firebase)
        }
    }
}
