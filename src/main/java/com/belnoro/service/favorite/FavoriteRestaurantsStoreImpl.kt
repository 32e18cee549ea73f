/*
 * Keeps the favorites in memory only. getFavorites returns the exact list last passed to
 * setFavorites, or null before the first call.
 */
package com.belnoro.service.favorite

import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

class FavoriteRestaurantsStoreImpl: FavoriteRestaurantsStore {
    private var favorites: List<RestaurantMediumListItem>? = null

    override fun setFavorites(favorites: List<RestaurantMediumListItem>?) {
        this.favorites = favorites
    }

    override fun getFavorites(): List<RestaurantMediumListItem>? {
        return favorites
    }

}
