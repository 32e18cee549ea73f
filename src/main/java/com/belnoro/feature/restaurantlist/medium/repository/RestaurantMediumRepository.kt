/*
 * Declares a restaurant list source with error reporting, loaded by calling fetchRestaurants.
 */
package com.belnoro.feature.restaurantlist.medium.repository

import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

interface RestaurantMediumRepository : ErrorRepository<List<RestaurantMediumListItem>> {
    fun fetchRestaurants()
}
