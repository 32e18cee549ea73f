package com.belnoro.homelayout.restaurants.section

/**
 * Maps a home section endpoint type to a repository that can load it.
 */
interface SectionRepositoryProvider {
    /**
     * Returns [RestaurantsSectionRepository] for a given [endpointType], or null
     * if endpoint is not supported.
     *
     * @see com.belnoro.homelayout.HomeSectionType.RESTAURANTS
     */
    fun repositoryFor(endpointType: String): RestaurantsSectionRepository?
}
