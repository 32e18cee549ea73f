package com.belnoro.feature.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.catergorydetail.CategoryInfoItem
import com.belnoro.model.api.FeaturedCategoryListDTO
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.sort.SortOptionSource
import retrofit2.Call

/**
 * Loads a featured category's restaurants page by page into the time-slot list. The category
 * header info is published separately through categoryInfoData.
 */
class FeaturedCategoryRestaurantListRepository(
    sort: SortType,
    private var limit: Int?,
    api: RestaurantsAPI,
    config: AppConfiguration,
    sortService: SortOptionSource
) : BaseSortViewModel(api, config, sort, sortService), SortItemsSource, RestaurantListPageListener {

    override var service: ServiceType? = null
    private var call: Call<FeaturedCategoryListDTO>? = null
    private val restaurantCountData = MutableLiveData<Int?>()
    private val categoryInfoData = MutableLiveData<CategoryInfoItem>()

    override val data: LiveData<List<RestaurantListItem>> get() = timeSlots
    override val restaurantCount: MutableLiveData<Int?>
        get() = restaurantCountData

    override fun setPage(limit: Int?) {
        this.limit = limit
    }

    override fun fetchRestaurants(limit: Int?, page: Int?) {
        // Shows loading and clears any earlier error before the request, so a stale error doesn't
        // stay visible during a retry.
        loadingData.value = true
        errorResponse.value = null

        val request = restaurantsApi.getFeaturedCategoryRestaurants(
            appConfig.cityId,
            page,
            limit,
            location.value?.latitude,
            location.value?.longitude
        )
        // Keeps only the most recent request; an earlier call is replaced.
        call = request
        request?.enqueueWithProcessing(
            { serverList ->
                restaurantCount.postValue(serverList!!.restaurantCount)
                // More can load while this page's size is below the total. For example, 20
                // returned of 45 gives true. A missing total counts as Int.MAX_VALUE, so loading
                // stays enabled.
                canLoadMore.postValue(
                    (serverList.restaurants?.size ?: 0) < (serverList.restaurantCount ?: Int.MAX_VALUE)
                )
                // Featured categories always map with DINE_IN, so items use the dine-in time slots
                // and not-available text.
                CategoryInfoConverted(
                    info = serverList.converToCategoryInfo(),
                    restaurants = toTimeSlotItems(
                        serverList.restaurants,
                        ServiceType.DINE_IN,
                        location.value
                    )
                )
            },
            { convertedList ->
                loadingData.value = false
                getCategoryInfoData().value = convertedList?.info

                // The first page or a never-loaded list replaces the items; any other page
                // appends.
                val currentItems: List<RestaurantListItem>? = if (isEmptyPageResult(page)) {
                    emptyList()
                } else {
                    timeSlots.value
                }
                timeSlots.value = currentItems?.plus(convertedList?.restaurants ?: emptyList())

                // Reports EMPTY only when this page had no restaurants and the total is 0. A null
                // total also becomes 0 through converToCategoryInfo.
                if (convertedList != null && convertedList.restaurants?.isEmpty() == true &&
                    convertedList.info.restaurantCount == 0
                ) {
                    errorResponse.value = ErrorResponse(responseType = ResponseType.EMPTY)
                }
            },
            fail = ::handleError
        )
    }

    // The first page, or a list that was never loaded, starts the items over.
    private fun isEmptyPageResult(page: Int?): Boolean {
        return (page != null && page == 1) || timeSlots.value == null
    }

    /**
     * A null count becomes 0 and a null name becomes an empty string.
     */
    fun FeaturedCategoryListDTO.converToCategoryInfo(): CategoryInfoItem =
        CategoryInfoItem(
            restaurantCount = restaurantCount ?: 0,
            name = name ?: "",
            description = description,
            image = imageUrl,
            product = product
        )

    fun getCategoryInfoData(): MutableLiveData<CategoryInfoItem> {
        return categoryInfoData
    }

}
