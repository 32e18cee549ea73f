/*
 * Fetches one page of restaurants from RestaurantsAPI, picking the sort key and order from the
 * current sort type and whether a usable location is known. Results, loading state, errors and the
 * total count are published through LiveData inherited from BaseRestaurantListRepository. Each
 * fetch cancels any call still in flight, and the x-total-count header is compared with the number
 * of loaded items to decide canLoadMore.
 */
package com.belnoro.feature.restaurantlist

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.service.restaurant.RestaurantsAPI
import retrofit2.Call

/**
 * Repository implementation for the restaurant list page.
 *
 */
class RestaurantListRepositoryImpl(
    sortType: SortType,
    pageSize: Int? = null,
    restaurantsApi: RestaurantsAPI, appConfig: AppConfiguration,
    private val neighborhood: String?,
    private var activeService: ServiceType?, private val category: Int?
) :
    BaseRestaurantListRepository(restaurantsApi, appConfig) {

    override fun getPageSize(): Int? {
        return customPageSize
    }

    private var customPageSize: Int? = pageSize

    override val restaurantCount = MutableLiveData<Int?>()

    private var call: Call<List<RestaurantDTO>>? = null

    override var service: ServiceType?
        get() = activeService
        set(service) {
            this.activeService = service
        }

    init {
        sortOptionData.value = Pair(sortType, SortOrder.DESC)
    }

    override fun fetchRestaurants(pageSize: Int?, page: Int?) {
        // Cancelling first keeps an older response from overwriting the list after a newer request
        // has started.
        call?.cancel()
        loading.value = true
        canLoadMore.value = false
        errorResponse.value = null

        val location = location.value
        // A 0.0 on either axis counts as no location, so (0.0, 12.5) disables distance sorting.
        val withLocation = location != null && location.latitude != 0.0 && location.longitude != 0.0

        // NEW with a location sorts by distance ascending, DISTANCE without a location sends no
        // sort key, and every other case sends the type's label descending.
        val params =
            if (sortParams == SortType.NEW && withLocation)
                Pair(SortType.DISTANCE.label, SortOrder.ASC.value)
            else when {
                sortParams == SortType.DISTANCE && !withLocation -> Pair(
                    null,
                    SortOrder.DESC.value
                )
                else -> Pair(
                    sortParams?.label,
                    SortOrder.DESC.value
                )
            }

        val serialize = params.first
        val sortOrder = params.second

        val extraParams = HashMap<String, Boolean>()

        // NEW always adds the isNew filter, even when the sort was switched to distance above.
        if (sortParams === SortType.NEW) {
            extraParams["isNew"] = true
        }

        // Coordinates are sent only when the sort key is distance, which happens only when a
        // location exists.
        call = restaurantsApi.getRestaurantsWithMap(
            cityId = appConfig.cityId,
            _sort = serialize,
            _limit = pageSize,
            _page = page,
            latitude = if (serialize == SortType.DISTANCE.label) location?.latitude else null,
            longitude = if (serialize == SortType.DISTANCE.label) location?.longitude else null,
            map = extraParams,
            service = activeService?.apiValue,
            source = neighborhood,
            modulePosition = category,
            _order = sortOrder
        )

        // Page 1 replaces the list, while any other page, including null, is appended to it.
        // canLoadMore stays true while fewer items than the header total are loaded, and becomes
        // false when the header is missing. A failure sets it back to true so loading can be
        // retried.
        call?.enqueueWithProcessing(
            preProcessing = { dtoList: List<RestaurantDTO> ->
                // Later pages are appended to the items already loaded
                val currentItems = if (page != 1 && timeSlots.value != null) timeSlots.value else emptyList<RestaurantListItem>()
                currentItems?.plus(
                    toTimeSlotItems(dtoList!!, service, this.location.value, sortParams)
                )
            },
            success = { timeSlots ->
                this.timeSlots.value = timeSlots
                loading.value =
                    false
                canLoadMore.value = (this.timeSlots.value?.size ?: 0) < (restaurantCount.value ?: 0)

            },
            responseDiscarder = { headers ->
                restaurantCount.value = headers["x-total-count"]?.toIntOrNull()

            },
            fail = { error ->
                loading.value = false
                canLoadMore.value = true
                handleError(error)
            }
        )
    }
}
