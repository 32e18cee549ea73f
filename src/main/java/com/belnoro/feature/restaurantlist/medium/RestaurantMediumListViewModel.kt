/*
 * Exposes the repository's restaurant list and a one-shot click event stream to the list UI.
 */
package com.belnoro.feature.restaurantlist.medium

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.medium.repository.RestaurantMediumRepository

open class RestaurantMediumListViewModel(
    private val repository: RestaurantMediumRepository
) : ViewModel() {

    val restaurants: LiveData<List<RestaurantMediumListItem>>
        get() = repository.data

    val itemClicks = SingleEventLiveData<Pair<RestaurantMediumListItem, Int>>()

    /**
     * Construction triggers the fetch, so results arrive in restaurants without the screen asking,
     * and each new instance issues a new request.
     */
    init {
        BelnoroApplication.applicationComponent.inject(this)
        repository.fetchRestaurants()
    }
}
