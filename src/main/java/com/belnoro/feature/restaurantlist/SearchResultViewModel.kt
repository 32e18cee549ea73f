package com.belnoro.feature.restaurantlist

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.enqueueWithProcessing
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
    private var filterState: FilterState? = null,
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
    private val totalCount = MutableLiveData<Int?>()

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
        return if (getService() == ServiceType.DINE_IN)
            guestCountState.value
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


    override fun getFilterState(): FilterState? {
        return filterState
    }

    override fun getData(): LiveData<List<RestaurantListItem>> {
        return timeSlotsLive
    }

    override fun getPageSize(): Int? {
        return limit
    }

    override fun getRestaurantCount(): MutableLiveData<Int?> {
        return totalCount
    }

    override fun getService(): ServiceType? {
        return serviceType
    }

    override fun setPage(page: Int?) {
        this.page = page
    }

    override fun setFilterState(filterState: FilterState?) {
        this.filterState = filterState
    }

    override fun setService(service: ServiceType?) {
        this.serviceType = service
    }

    fun getPage(): Int? {
        return page
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun callService(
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
                pendingCall = restaurantsApi.getRestaurants2(
                    cityId = appConfig.cityId,
                    sort = sortParams?.label,
                    limit = pageSize,
                    page = page,
                    unlimited = isUnlimited(getPageSize()),
                    latitude = location.value?.latitude,
                    longitude = location.value?.longitude,
                    timeslotId = getTimeSlotId(),
                    features = getFeatureIds(),
                    areas = getAreaIds(),
                    categories = getCategoryIds(),
                    neighborhoods = getNeighborhoodIds(),
                    priceLevel = getPriceLevel(),
                    minPrice = getMinRating(),
                    maxPrice = getMinDistance(),
                    halal = getOpenNow(),
                    userLocationName = selectedLocationName,
                    categoryId = getPage(),
                    showSort = sortOrder?.value,
                    maxDistance = sizeLimit,
                    flowType = getService()?.apiValue,
                    source = source ?: RestaurantSource.SEARCH.code
                )
                // Page 1, or no list yet, starts from empty; any later page appends, so 50 shown
                // plus 50 fetched gives 100. More can load while the merged size is below the
                // total, e.g. 100 of 230.
                pendingCall!!.enqueueWithProcessing(
                    processing = { data ->

                        (if ((page != null && page == 1) || timeSlotsLive.value == null) {
                            listOf()
                        } else {
                            timeSlotsLive.value
                        })?.plus(data!!.toTimeSlotItems(getService(), location.value))
                    },
                    onSuccess = {
                        loadingData.value = false
                    canLoadMoreLive.value = it!!.size < (totalCount.value ?: 0)
                        if (totalCount.value != null && totalCount.value != 0) {
                            timeSlotsLive.value = it
                        } else {
                            timeSlotsLive.value = listOf()
                            errorResponse.value = ErrorResponse(responseType = ResponseType.EMPTY)
                        }
                    }, processingHeader = { headers ->
                        totalCount.postValue(headers?.c("x-total-count")?.toIntOrNull())
                    }, onError = ::setError
                )
    }
}
