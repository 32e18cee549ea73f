/*
 * Declares a suspending fetch of restaurant section items for an endpoint type, returning either a
 * failure or the list.
 */
package com.belnoro.homelayout.restaurants.section

import com.belnoro.core.model.Either
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem

interface RestaurantsSectionRepository {
    suspend fun fetch(endPointType: String, sectionInfo: HomeSection.SectionInfo): Either<Throwable, List<RestaurantsSectionItem>>
}
