package com.belnoro.feature.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.switchMapValues
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.restaurantlist.toRestaurantItems
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import com.belnoro.service.favorite.FavoriteAPI
import com.belnoro.service.favorite.FavoriteRestaurantsStore
import kotlinx.coroutines.CoroutineScope

class FavouritesRepositoryImpl(
    private val api: FavoriteAPI,
    private val userService: UserRepository,
    val favouritesService: FavoriteRestaurantsStore,
    private val belnoroLocationServices: BelnoroLocationServices
) :
    FavoritesRepository {

    val favouritesLiveData = MutableLiveData<List<RestaurantMediumListItem>>()
    private val errorLiveData = MutableLiveData<ErrorResponse>()
    /**
     * Every emission of the user update state triggers a fresh fetch and rebinds the same
     * favouritesLiveData.
     */
    override val favouriteList = userService.updateState.switchMapValues {
        fetchFavourites()
        favouritesLiveData
    }

    override val location = belnoroLocationServices.getLocation()

    override val error: LiveData<ErrorResponse>
        get() = errorLiveData

    private var pendingItem: RestaurantMediumListItem? = null
    private var pendingIndex = -1

    private fun fetchFavourites() {
        // Nothing is fetched while pendingCount is zero or negative, so the list keeps its last
        // value.
        if (userService.pendingCount <= 0) return
        // The stored list is shown at once and replaced when the network result arrives.
        favouritesLiveData.value = favouritesService.getFavorites()
        api.getFavoriteRestaurants(userService.pendingCount, location.value?.latitude, location.value?.longitude).enqueueWithProcessing({
            it?.let { toRestaurantItems(it, this.location.value) }
        }, {
            // A null result empties the list instead of keeping the stored one.
            favouritesLiveData.value = it ?: listOf()
            favouritesService.setFavorites(it)
        }, fail = {
            errorLiveData.value = it
        })
    }

    override fun removeFavourite(id: Long) {
        // pendingItem is the first match and pendingIndex the last matching index; with no match
        // pendingIndex keeps its earlier value.
        pendingItem = favouritesLiveData.value?.filterIndexed { index, restaurantItem ->
            (restaurantItem.restaurantId == id).also {
                if (it) pendingIndex = index
            }
        }?.firstOrNull()
        // The item must be captured before it is filtered out, or computeFavourites could not
        // restore it.
        favouritesLiveData.value = favouritesLiveData.value?.filter {it.restaurantId != id}
        favouritesService.setFavorites(favouritesLiveData.value)
    }

    override fun isFavourite(id: Long): LiveData<Boolean> {
        val booleanLiveData = MutableLiveData<Boolean>().apply { this.value = false }
        if (userService.pendingCount != -1) {
            // The item leaves the list before the request; on failure toggleFavourite calls
            // refresh, which puts it back.
            removeFavourite(id)
            toggleFavourite(booleanLiveData, id)
        }
        return booleanLiveData
    }

    override fun isFavouriteProcessing(id: Long): LiveData<Boolean> {
        val booleanLiveData = MutableLiveData<Boolean>().apply { this.value = false }
        if (userService.pendingCount != -1) {
            api.addRestaurantToFavorite(userService.pendingCount, id).enqueueWithCallback({
                booleanLiveData.value = true
                fetchFavourites()
            }, onError = {
                booleanLiveData.value = false
            })
        }
        return booleanLiveData
    }

    private fun toggleFavourite(booleanLiveData: MutableLiveData<Boolean>, id: Long) {
        api.removeRestaurantFromFavorite(userService.pendingCount, id).enqueueWithCallback({
            booleanLiveData.value = true
            fetchFavourites()
        }, onError = {
            booleanLiveData.value = false
            refresh()
        })
    }

    override fun getFavourites(): LiveData<List<RestaurantMediumListItem>> {
        fetchFavourites()
        return favouriteList
    }

    // The scope is not used; this only reloads the favourites.
    override fun loadFavourites(scope: CoroutineScope?) {
        getFavourites()
    }

    override fun refresh() {
        favouritesLiveData.value = computeFavourites()
        favouritesService.setFavorites(favouritesLiveData.value)
    }

    // Puts a removed item back at its old position, if there is one pending.
    private fun computeFavourites(): MutableList<RestaurantMediumListItem>? {
        // Example: removing index 2 from [a, b, c, d] leaves [a, b, d]; this reinserts c at 2. add
        // throws if pendingIndex exceeds the current size.
        return if (pendingItem != null && pendingIndex != -1){
            favouritesLiveData.value?.toMutableList()?.apply {
                add(pendingIndex, pendingItem!!)
            }.also {
                // Clearing here stops a second refresh from inserting the item twice.
                pendingIndex = -1
                pendingItem = null
            }
        } else favouritesLiveData.value?.toMutableList()
    }

    override fun isEmptyList(): LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { this.value = false }.also {
            // With no pending item, id 0 is sent.
            toggleFavourite(it, pendingItem?.restaurantId ?: 0)
        }
}
