/*
 * Holds a nullable list of favorite restaurant items that callers can set and read back.
 */
package com.belnoro.service.favorite

import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

interface FavoriteRestaurantsStore {

    fun setFavorites(favorites:List<RestaurantMediumListItem>?)

    fun getFavorites(): List<RestaurantMediumListItem>?

}
