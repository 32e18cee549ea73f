/*
 * Counts restaurants that match the current filters within one category. It reuses the state,
 * location and LiveData held by FilterViewModel and overrides only the count request. Each fetch
 * cancels the previous call, builds the query from the filter state and the last known location,
 * and then posts either the converted count or the error response to the shared LiveData.
 */
package com.belnoro.feature.searchresult.filters

import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.service.restaurant.RestaurantsAPI
import timber.log.Timber

class CategoryFilterRepository(
    appConfig: AppConfiguration,
    api: RestaurantsAPI,
    locationServices: BelnoroLocationServices,
    selectedFilters: FilterState,
    preselectedFilters: FilterState,
    private val partySize: Int,
    private val categoryId: Long?
) : FilterViewModel(
    appConfig,
    api,
    locationServices,
    selectedFilters,
    preselectedFilters
) {

    override val isCountRefreshEnabled: Boolean = false

    override fun fetchFilterCount() {
        loading.value = true
        // Cancelling the call still in flight means only the newest request can update the count.
        currentCall?.cancel()

        // Returns without sending a request when no filter state is set.
        val filterState = filterStateLiveData.value ?: return
        val currentLocation = location.value
        // Locations are split by item type: AREA ids and NEIGHBORHOOD ids go in separate query
        // lists, and locations of any other type are left out.
        val areaIds = filterState.locations.filter { it.type == FilterItemType.AREA }.map { it.id }
        val neighborhoodsIds =
            filterState.locations.filter { it.type == FilterItemType.NEIGHBORHOOD }.map { it.id }
        val cuisineIds = filterState.cuisines.map { it.id }

        // Both price bounds are sent one higher than stored, so a state with priceMin 0 and
        // priceMax 2 sends 1 and 3.
        val call = api.getCategoryRestaurantsFilterCount(
            categoryId,
            appConfig.cityId,
            currentLocation?.latitude,
            currentLocation?.longitude,
            filterState.pax,
            cuisineIds,
            areaIds,
            neighborhoodsIds,
            filterState.discount,
            filterState.priceMin + 1,
            filterState.priceMax + 1,
            filterState.isHalalFriendly
        )

        call.enqueueWithProcessing(
            preProcessing = { it.convertToRestaurantsFilterCount() },
            success = { count ->
                loading.value = false
                filterCountLiveData.value = count
            },
            fail = { response ->
                // A cancelled call has been replaced by a newer request
                if (response.throwable?.isCancelledOrClosed() != true) {
                    loading.value = false
                    error.value = response
                    response.throwable?.let { Timber.e(it) }
                    currentCall = null
                }
            }
        )

        // The call is stored after it is enqueued so that the next fetch can cancel it.
        currentCall = call
    }
}
