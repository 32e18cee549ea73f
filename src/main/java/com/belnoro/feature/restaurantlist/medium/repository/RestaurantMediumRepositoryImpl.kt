/*
 * Loads restaurants related to one restaurant id and publishes either the list or an error to live
 * data that callers observe through data and error. The constructor injects restaurantAPI, which
 * must happen before fetchRestaurants runs, and obtains the location source once. Each fetch maps
 * the response into list items using the location's current value and then posts the success or
 * the failure.
 */
package com.belnoro.feature.restaurantlist.medium.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.toRestaurantItems
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import com.belnoro.service.favorite.FavoriteAPI
import com.belnoro.service.restaurant.RestaurantsAPI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class RestaurantMediumRepositoryImpl(
    private val restaurantId: Long
) : RestaurantMediumRepository {
    private val restaurants: MutableLiveData<List<RestaurantMediumListItem>> = MutableLiveData()
    private val errors: MutableLiveData<ErrorResponse> = MutableLiveData()
    override val data: LiveData<List<RestaurantMediumListItem>>
        get() = restaurants
    override val error: LiveData<ErrorResponse>
        get() = errors

    @Inject
    lateinit var restaurantAPI: RestaurantsAPI

    private val favoriteAPI: FavoriteAPI

    /**
     * Its value is read when each response is processed, not at construction.
     */
    val location = ComponentHolder.appComponent.locationService.getLocation()


    init {
        val component = BelnoroApplication.applicationComponent
        favoriteAPI = component.favouritesApi()
        component.inject(this)
    }

    override fun fetchRestaurants() {
        restaurantAPI.getRelatedRestaurants(restaurantId)
            .enqueueWithProcessing(
                preProcessing = { it?.let { toRestaurantItems(it , location.value) } },
                success = { restaurants.value = it },
                fail = { errors.value = it }
            )
    }
    /**
     * The coroutine scope is not used; a retry simply issues the same request again.
     */
    override fun retry(scope: CoroutineScope?) {
        fetchRestaurants()
    }
}
