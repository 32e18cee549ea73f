/*
 * Asks the restaurants API how many results the current filter selection would match, and
 * publishes the loading flag, the count or the error through LiveData fields inherited from
 * FilterViewModel. Each fetchFilterCount call cancels the request still in flight and keeps the
 * new one in currentCall, so only the newest selection reports back. Radius and date/time come
 * from the constructor; the rest of the query comes from the filter state and location.
 */
package com.belnoro.feature.searchresult.filters

import com.belnoro.core.model.api.api.RestaurantsFilterCount
import com.belnoro.core.model.api.api.RestaurantsFilterCountDTO
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.service.restaurant.RestaurantsAPI
import timber.log.Timber

internal class FilterCountViewModel(
    appConfig: AppConfiguration,
    api: RestaurantsAPI,
    locationServices: BelnoroLocationServices,
    selectedFilters: FilterState,
    preselectedFilters: FilterState,
    private val pax: Int,
    private val radiusMeters: Int?,
    private val dateTime: String?
) : FilterViewModel(appConfig, api, locationServices, selectedFilters, preselectedFilters) {

    override val isCountRefreshEnabled: Boolean = true

    /**
     * When filterStateLiveData holds no state yet, only the loading flag and the cancellation take
     * effect.
     */
    override fun fetchFilterCount() {
        loadingLiveData.value = true
        currentCall?.cancel()
        filterStateLiveData.value?.let { state ->
            val location = location.value
            // One locations list feeds two parameters, split by item type, and items of any other
            // type are not sent. Price bounds go out shifted by one: priceMin 0 and priceMax 2 are
            // sent as 1 and 3.
            val call = api.getRestaurantsFilterCount(
                cityId = appConfig.cityId,
                latitude = location?.latitude,
                longitude = location?.longitude,
                pax = state.pax,
                cuisineIds = state.cuisines.map { it.id },
                areaIds = state.locations.filter { it.type == FilterItemType.AREA }.map { it.id },
                neighborhoodIds = state.locations.filter { it.type == FilterItemType.NEIGHBORHOOD }.map { it.id },
                discountGte = state.discount,
                minAverageSpentAmount = state.priceMin + 1,
                maxAverageSpentAmount = state.priceMax + 1,
                isHalalFriendly = state.isHalalFriendly,
                dateTime = dateTime,
                radiusMeter = radiusMeters
            )
            // The first lambda maps the DTO to RestaurantsFilterCount, and the second gets the
            // mapped count.
            call.enqueueWithProcessing<RestaurantsFilterCountDTO, RestaurantsFilterCount>({ dto ->
                dto.convertToRestaurantsFilterCount()
            }, { count ->
                loadingLiveData.value = false
                filterCountLiveData.value = count
            }, fail = { error ->
                // A cancelled call was replaced by a newer request, so it is not reported
                if (error.throwable?.isCancelledOrClosed() != true) {
                    loadingLiveData.value = false
                    errorLiveData.value = error
                    error.throwable?.let { Timber.d(it) }
                    currentCall = null
                }
            })
            // The call is stored after enqueueing so the next fetch can cancel it.
            currentCall = call
        }
    }
}
