/*
 * Defines the data source for favourite restaurants as LiveData: the list, whether it is empty,
 * each restaurant's favourite and processing state, and the location. It also offers commands to
 * remove a favourite and to refresh.
 */
package com.belnoro.feature.favorites

import android.location.Location
import androidx.lifecycle.LiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

interface FavouritesRepository : ErrorRepository<List<RestaurantMediumListItem>> {
    fun isEmptyList(): LiveData<Boolean>
    fun getFavourites(): LiveData<List<RestaurantMediumListItem>>
    fun removeFavourite(restaurantId: Long)
    fun isFavourite(restaurantId: Long): LiveData<Boolean>
    fun isFavouriteProcessing(restaurantId: Long): LiveData<Boolean>
    val location: LiveData<Location?>
    fun refresh()
}
