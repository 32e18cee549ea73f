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
    override var page: Int?,
    api: RestaurantsAPI,
    config: AppConfiguration,
    sortService: SortOptionSource,
    private val keyword: String?,
    private val filterId: Int?
) : BaseSortViewModel(api, config, sort, sortService), SortItemsSource,
    RestaurantListPageListener {

    private var call: Call<RestaurantCategoryListDTO>? = null
    private var service: ServiceType? = null
    override fun getService(): ServiceType? {
        return service
    }

    override fun setService(service: ServiceType?) {
        this.service = service
    }

    override val restaurantCount = MutableLiveData<Int?>()
    val categoryInfo = MutableLiveData<CategoryInfoItem>()

    override fun fetchRestaurants(pageSize: Int?, page: Int?) {
        // Loading is raised and any earlier error is cleared before each request.
        loadingData.value = true
        error.value = null
        call = restaurantsApi.getRestaurantsByCategory(
            categoryId,
            appConfig.getCityId(),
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
            filterState2?.cuisines?.map { it.id }?.let(::ArrayList),
            filterState2?.isHalalFriendly,
            countryId,
            keyword,
            filterId
        )
        // The mapper requires a non-null body. More pages are allowed while this response's size
        // is below the total count, and a missing count counts as Int.MAX_VALUE. For example, 20
        // of 45 gives true and 45 of 45 gives false. The service is set before toTimeSlotItems
        // because that call reads getService().
        call?.enqueueWithProcessing(
            resultMapper = {
                restaurantCount.postValue(it!!.restaurantCount)
                if ((it.restaurants?.size ?: 0) < (it.restaurantCount ?: Int.MAX_VALUE))
                    canLoadMoreLive.postValue(true)
                else canLoadMoreLive.postValue(false)
                setService(
                    ServiceType.ProductServiceFactory.create(
                        HomeLayoutProductTypes.Reservations.fromProduct(
                            it.product
                        )
                    )
                )
                CategoryInfoConverted(
                    it.convertToCategoryInfo(),
                    it.restaurants.toTimeSlotItems(
                        getService(),
                        location.value
                    )
                )
            },
            onSuccess = { result ->
                loadingData.value = false
                categoryInfo.value = result?.info
                timeSlotsLive.value = when {
                    // The first load replaces the list and later pages append to it. For example,
                    // 20 rows plus a page of 20 gives 40. After that, EMPTY is raised only when no
                    // rows came back and the count is exactly 0.
                    checkFirstLoad(page) -> emptyList()
                    else -> timeSlotsLive.value
                }?.plus(result?.restaurants ?: emptyList())

                if (result?.restaurants.isNullOrEmpty()
                    && result?.info?.restaurantCount == 0
                )
                    error.value = ErrorResponse(ResponseType.EMPTY)
            }, onError = ::setError
        )
    }

    override fun getData(): LiveData<List<RestaurantListItem>?> {
        return timeSlotsLive
    }

    /**
     * This checks the page argument, not this.page. A list that was never filled also counts as a
     * first load.
     */
    private fun checkFirstLoad(page: Int?) = page == 1 || timeSlotsLive.value == null

    private val selectedCuisineId
        get() = filterState2?.priceMax?.plus(1)

    private val selectedRegionId
        get() = filterState2?.priceMin?.plus(1)

    private val selectedSortId
        get() = filterState2?.discount
}
