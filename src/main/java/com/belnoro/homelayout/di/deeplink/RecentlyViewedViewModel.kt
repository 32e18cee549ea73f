/*
 * Exposes a HomeLayoutCallback's loading, items, error and location LiveData and triggers its
 * fetch for a section's endpoint.
 */
package com.belnoro.homelayout.di.deeplink

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.error.ErrorResponse
import com.belnoro.homelayout.restaurant.factory.HomeLayoutCallback
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem

class RecentlyViewedViewModel(
    private val repository: HomeLayoutCallback
) : ViewModel() {
    /**
     * Each getter is called once, when the view model is built.
     */
    val loadingLiveData: LiveData<Boolean> = repository.getLoading()
    val itemsLiveData: LiveData<List<RestaurantsSectionItem>> = repository.getSections()
    val sectionInfoLiveData: LiveData<ErrorResponse> = repository.getError()
    val locationLiveData: LiveData<Location> = repository.getLocation()

    // Loads again when nothing is loaded yet or the section moved to another position.
    fun refresh(section: RecentlyViewedSection, position: Int) {
        if (itemsLiveData.value.isNullOrEmpty() || position != lastPosition) {
            lastPosition = position
            repository.fetch(section.endpointUrl)
        }
    }

    /**
     * Starts at 0. With items already present, a first refresh at position 0 does not fetch, while
     * a first refresh at 3 fetches and stores 3.
     */
    private var lastPosition: Int = 0

}
