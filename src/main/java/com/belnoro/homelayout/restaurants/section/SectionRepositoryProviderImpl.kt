package com.belnoro.homelayout.restaurants.section

import com.belnoro.homelayout.HomeSectionType
import javax.inject.Provider

/**
 * Returns [RestaurantsSectionRepository] for a given [endpointType], or null
 * if endpoint is not supported.
 */
class SectionRepositoryProviderImpl(
    private val restaurantsSectionRepository: Provider<RestaurantsSectionRepository>
) : SectionRepositoryProvider {

    override fun repositoryFor(endpointType: String): RestaurantsSectionRepository? {
        // Only HomeSectionType.RESTAURANTS.value is supported, and get() is called on every
        // lookup; any other string yields null.
        return when (endpointType) {
            HomeSectionType.RESTAURANTS.value -> restaurantsSectionRepository.get()
            else -> null
        }
    }
}
