package com.belnoro.feature.favorites

import androidx.lifecycle.LiveData
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import kotlinx.coroutines.CoroutineScope

/**
 * The favourites list under the names the favourites view model reads: the list is the screen's
 * data, and loading it again is the retry.
 */
interface FavoritesRepository : FavouritesRepository {
    val favouriteList: LiveData<List<RestaurantMediumListItem>>

    fun loadFavourites(scope: CoroutineScope?)

    override val data: LiveData<List<RestaurantMediumListItem>>
        get() = favouriteList

    override fun retry(scope: CoroutineScope?) = loadFavourites(scope)
}
