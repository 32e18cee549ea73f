/*
 * Declares the two callbacks that the section view model forwards restaurant clicks and section
 * views to.
 */
package com.belnoro.homelayout.restaurants

import com.belnoro.core.network2.ServiceType

interface RestaurantSectionTracker {
    fun trackRestaurantClick(
        restaurant: RestaurantsSectionItem,
        timeslotId: Long?,
        index: Int,
        section: RestaurantsSection
    )

    fun trackSectionView(
        section: RestaurantsSection,
        serviceFilter: ServiceType?,
        restaurants: Int
    )
}
