package com.belnoro.feature.restaurantlist

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.model.api.RestaurantSource
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.sort.SortOptionSource
import retrofit2.Call

/**
 * Builds restaurant search requests from the current filter, sort and service, and keeps the
 * merged list of loaded pages plus the server's total count.
 */
class SearchResultViewModel(
    sort: SortType,
    override var filterState: FilterState? = null,
    private var limit: Int? = 50,
    private var page: Int? = null,
    private var serviceType: ServiceType?,
    api: RestaurantsAPI,
    config: AppConfiguration,
    sortService: SortOptionSource,
    private val source: String?,
    private val sizeLimit: Int?
) : BaseSortViewModel(
    api, config, sort, sortService
), RestaurantListPageListener {

    /**
     * Holds only the latest request; callService cancels it before starting another.
     */
    private var pendingCall: Call<List<RestaurantDTO>>? = null
    override val restaurantCount = MutableLiveData<Int?>()

    /**
     * Always returns a list, empty when there is no filter, unlike the other getters, which return
     * null.
     */
    private fun getAreaIds(): List<Long> {
        return filterState?.locations?.filter { it.type == FilterItemType.AREA }?.map { it.id }
            .orEmpty()
    }

    private fun getCategoryIds(): List<Long>? {
        return filterState?.atmospheres?.map { it.id }
    }

    private fun getFeatureIds(): List<Long>? {
        return filterState?.cuisines?.map { it.id }
    }

    private fun getPriceLevel(): Int? {
        return filterState?.discount
    }

    private fun getOpenNow(): Boolean? {
        return filterState?.isHalalFriendly
    }

    private fun getNeighborhoodIds(): List<Long>? {
        return filterState?.locations?.filter {
            it.type == FilterItemType.NEIGHBORHOOD
        }?.map { it.id }
    }

    /**
     * A value is sent as timeslotId only for DINE_IN; any other or null service sends null.
     */
    private fun getTimeSlotId(): Int? {
        return if (service == ServiceType.DINE_IN)
            guestCount.value
        else
            null
    }


    private fun getMinDistance(): Int? {
        // Sent as maxPrice: priceMax plus one, so a priceMax of 2 is sent as 3. Null when there is
        // no filter.
        return filterState?.let { it.priceMax + 1}
    }

    private fun getMinRating(): Int? {
        // Sent as minPrice, offset by one the same way, so a priceMin of 0 is sent as 1.
        return filterState?.let { it.priceMin + 1 }
    }

    /**
     * Gives true or null, never false.
     */
    private fun isUnlimited(value: Int?): Boolean? {
        return if (value == null) {
            true
        } else {
            null
        }
    }


    override val data: LiveData<List<RestaurantListItem>>
        get() = timeSlots

    override fun getPageSize(): Int? {
        return limit
    }

    override var service: ServiceType?
        get() = serviceType
        set(service) {
            this.serviceType = service
        }

    override fun setPage(page: Int?) {
        this.page = page
    }

    fun getPage(): Int? {
        return page
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun fetchRestaurants(
        pageSize: Int?,
        page: Int?
    ) {
        loadingData.postValue(true)
        errorResponse.postValue(null)
                // Cancelling first stops an older page's response from being merged into the list
                // after a newer request has started.
                pendingCall?.cancel()
                // categoryId takes the page stored by setPage, not the page argument used for
                // limit and merging.
                pendingCall = restaurantsApi.getRestaurants(
                    cityId = appConfig.cityId,
                    _sort = sortParams?.label,
                    _limit = pageSize,
                    _page = page,
                    _all = isUnlimited(getPageSize()),
                    latitude = location.value?.latitude,
                    longitude = location.value?.longitude,
                    pax = getTimeSlotId(),
                    cuisineIds = getFeatureIds(),
                    areaIds = getAreaIds(),
                    atmosphereIds = getCategoryIds(),
                    neighborhoodIds = getNeighborhoodIds(),
                    discountGte = getPriceLevel(),
                    minAverageSpentAmount = getMinRating(),
                    maxAverageSpentAmount = getMinDistance(),
                    isHalalFriendly = getOpenNow(),
                    dateTime = selectedLocationName,
                    radiusMeter = getPage(),
                    _order = sortOrder?.value,
                    modulePosition = sizeLimit,
                    service = service?.apiValue,
                    source = source ?: RestaurantSource.SEARCH.code
                )
                // Page 1, or no list yet, starts from empty; any later page appends, so 50 shown
                // plus 50 fetched gives 100. More can load while the merged size is below the
                // total, e.g. 100 of 230.
                pendingCall!!.enqueueWithProcessing(
                    preProcessing = { data ->

                        (if ((page != null && page == 1) || timeSlots.value == null) {
                            listOf()
                        } else {
                            timeSlots.value
                        })?.plus(toTimeSlotItems(data, service, location.value))
                    },
                    success = {
                        loadingData.value = false
                    canLoadMore.value = it!!.size < (restaurantCount.value ?: 0)
                        if (restaurantCount.value != null && restaurantCount.value != 0) {
                            timeSlots.value = it
                        } else {
                            timeSlots.value = listOf()
                            errorResponse.value = ErrorResponse(responseType = ResponseType.EMPTY)
                        }
                    }, responseDiscarder = { headers ->
                        restaurantCount.postValue(headers["x-total-count"]?.toIntOrNull())
                    }, fail = ::handleError
                )
    }
}
