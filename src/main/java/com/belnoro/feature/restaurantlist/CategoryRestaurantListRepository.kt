package com.belnoro.feature.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.catergorydetail.CategoryInfoItem
import com.belnoro.sort.SortOptionSource
import com.belnoro.model.api.RestaurantCategoryListDTO
import com.belnoro.service.restaurant.RestaurantsAPI
import retrofit2.Call

class CategoryRestaurantListRepository(
    sort: SortType,
    private val categoryId: Long,
    private val countryId: Int,
    private var page: Int?,
    api: RestaurantsAPI,
    config: AppConfiguration,
    sortService: SortOptionSource,
    private val keyword: String?,
    private val filterId: Int?
) : BaseSortViewModel(api, config, sort, sortService), SortItemsSource,
    RestaurantListPageListener {

    private var call: Call<RestaurantCategoryListDTO>? = null
    override var service: ServiceType? = null

    override fun setPage(page: Int?) {
        this.page = page
    }

    override val restaurantCount = MutableLiveData<Int?>()
    val categoryInfo = MutableLiveData<CategoryInfoItem>()

    override fun fetchRestaurants(pageSize: Int?, page: Int?) {
        // Loading is raised and any earlier error is cleared before each request.
        loadingData.value = true
        error.value = null
        call = restaurantsApi.getRestaurantsByCategory(
            categoryId,
            appConfig.cityId,
            sortParams?.label,
            location.value?.latitude,
            location.value?.longitude,
            pageSize,
            page,
            sortOrder?.value,
            selectedSortId,
            selectedRegionId,
            selectedCuisineId,
            this.page,
            filterState?.cuisines?.map { it.id }?.let(::ArrayList),
            filterState?.isHalalFriendly,
            countryId,
            keyword,
            filterId
        )
        // The mapper requires a non-null body. More pages are allowed while this response's size
        // is below the total count, and a missing count counts as Int.MAX_VALUE. For example, 20
        // of 45 gives true and 45 of 45 gives false. The service is set before toTimeSlotItems
        // because that call reads getService().
        call?.enqueueWithProcessing(
            {
                restaurantCount.postValue(it!!.restaurantCount)
                if ((it.restaurants?.size ?: 0) < (it.restaurantCount ?: Int.MAX_VALUE))
                    canLoadMore.postValue(true)
                else canLoadMore.postValue(false)
                service = (
                    ServiceType.fromHomeLayoutProductType(
                        HomeLayoutProductTypes.Reservations.fromType(
                            it.product
                        )
                    )
                )
                CategoryInfoConverted(
                    it.convertToCategoryInfo(),
                    toTimeSlotItems(
                        it.restaurants,
                        service,
                        location.value
                    )
                )
            },
            { result ->
                loadingData.value = false
                categoryInfo.value = result?.info
                timeSlots.value = when {
                    // The first load replaces the list and later pages append to it. For example,
                    // 20 rows plus a page of 20 gives 40. After that, EMPTY is raised only when no
                    // rows came back and the count is exactly 0.
                    checkFirstLoad(page) -> emptyList()
                    else -> timeSlots.value
                }?.plus(result?.restaurants ?: emptyList())

                if (result?.restaurants.isNullOrEmpty()
                    && result?.info?.restaurantCount == 0
                )
                    error.value = ErrorResponse(ResponseType.EMPTY)
            }, fail = ::handleError
        )
    }

    override val data: LiveData<List<RestaurantListItem>>
        get() = timeSlots

    /**
     * This checks the page argument, not this.page. A list that was never filled also counts as a
     * first load.
     */
    private fun checkFirstLoad(page: Int?) = page == 1 || timeSlots.value == null

    private val selectedCuisineId
        get() = filterState?.priceMax?.plus(1)

    private val selectedRegionId
        get() = filterState?.priceMin?.plus(1)

    private val selectedSortId
        get() = filterState?.discount
}
