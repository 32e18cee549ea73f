package com.belnoro.homelayout.restaurants

import com.belnoro.core.network2.ServiceType

/**
 * Records home-section analytics for restaurant clicks and section views.
 */
interface RestaurantSectionTracker {
    fun trackRestaurantClick(
        restaurant: RestaurantsSectionItem,
        timeslotId: Long?,
        index: Int,
        section: SectionItem
    )

    fun trackSectionView(
        section: SectionItem,
        serviceFilter: ServiceType?,
        restaurants: Int
    )
}
