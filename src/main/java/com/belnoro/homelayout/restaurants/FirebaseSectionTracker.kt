/*
 * Turns clicks and views in a restaurant section into analytics events and sends each one to the
 * injected sink through AnalyticsUtils.sendEvents.
 */
package com.belnoro.homelayout.restaurants

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class FirebaseSectionTracker(
    private val firebase: AnalyticsEventSink
) : RestaurantSectionTracker {
    override fun trackRestaurantClick(
        restaurant: RestaurantsSectionItem,
        timeslotId: Long?,
        index: Int,
        section: RestaurantsSection
    ) {
        // A missing module position becomes 1 and a null title becomes an empty string. The date
        // and time comes from the restaurant timeslot whose id equals timeslotId, and is null when
        // timeslotId is null or no timeslot matches.
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.homepageRestoCardClick(
                AnalyticsEvent.Product.fromServiceType(restaurant.serviceFilter),
                section.name,
                section.sectionInfo.modulePosition ?: 1,
                restaurant.title.orEmpty(),
                restaurant.timeslots.find { timeslotId == it.id }?.dateAndTime, restaurant.id,
                index
            ).build(),
            firebase
        )
    }

    override fun trackSectionView(
        section: RestaurantsSection,
        serviceFilter: ServiceType?,
        restaurants: Int
    ) {
        // Sends the panel view-all click event, with the product taken from serviceFilter and the
        // module position again defaulting to 1.
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.homepageRestoPanelViewAllClick(
                AnalyticsEvent.Product.fromServiceType(serviceFilter),
                section.name,
                section.sectionInfo.modulePosition ?: 1
            ).build(),
            firebase
        )
    }
}
