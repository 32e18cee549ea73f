/*
 * Passes a banner repository's LiveData through to the view holder and decides when to ask the
 * repository to fetch again.
 */
package com.belnoro.homelayout.banners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.error.ErrorResponse

class BannersViewModel(
    repository: BannerRepository
) : ViewModel() {
    private val loadingLiveData = repository.loading
    private val itemsLiveData = repository.banners
    private val eventsLiveData = repository.state
    private var lastPosition = 0
    private val repository = repository

    fun getItems(): MutableLiveData<List<BannersSectionItem>> {
        return itemsLiveData
    }

    fun getEvents(): MutableLiveData<ErrorResponse> {
        return eventsLiveData
    }

    fun getLoading(): MutableLiveData<Boolean?> {
        return loadingLiveData;
    }

    fun onItemBound(item: BannerSection, position: Int) {
        //check if we already fetched for this position, if so return
        val lastItems = itemsLiveData.value
        // Fetches unless banners are loaded and the position matches the last one: with
        // lastPosition at 0, a first bind at 0 fetches, a rebind at 0 with banners skips, and a
        // bind at 3 fetches and stores 3.
        if (lastItems != null && lastItems.isNotEmpty() && position == lastPosition) return
        lastPosition = position
        repository.fetch(item.endpointUrl)
    }
}
