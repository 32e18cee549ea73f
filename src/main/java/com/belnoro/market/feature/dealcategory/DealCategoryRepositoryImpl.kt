/*
 * Loads one category's deals in two chained requests: first the category itself, then a page of
 * its deals narrowed by location and selected merchants. It extends the shared deal-list model and
 * reuses its loading, paging, error, filter, location and deals state. It adds the category and
 * the result total as its own live data. Each page is appended to the current list, so the list
 * grows page by page.
 */
package com.belnoro.market.feature.dealcategory

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.market.feature.dealslist.DealListViewModel
import com.belnoro.market.feature.dealslist.DealsCardItem
import com.belnoro.market.feature.dealslist.list.toDealItems
import com.belnoro.market.model.api.DealCategoryDTO
import com.belnoro.market.service.deals.DealsAPI

class DealCategoryRepositoryImpl(
    val api: DealsAPI,
    locationService: BelnoroLocationServices,
    val resourceService: ResourceProvider,
    configService: AppConfiguration,
    private val categoryId: Long
) : DealListViewModel(configService, locationService), DealCategoryLiveDataSource {
    /**
     * Before any request it marks loading, blocks further paging and clears the last error. The
     * deals request starts only after the category request succeeds, and a failure of either
     * request goes to handleError.
     */
    override fun loadDeals(pageSize: Int?, page: Int?) {
        loading.value = true
        canLoadMore.value = false
        mutableError.value = null
        api.getDealCategory(categoryId).enqueueWithCallback({
            category.value = it
            val location = location.value
            val merchants = mutableFilters.value?.merchants

            // Location and merchants are read when the category arrives, not when loadDeals is
            // called; with no location, both coordinates are sent as null.
            api.getDealCategoryList(categoryId, location?.latitude, location?.longitude, pageSize, page, merchants)
                .enqueueWithProcessing({
                    toDealItems(it, resourceService)
                },
                    { dealList ->
                        val newList = ArrayList<DealsCardItem?>()
                        // New items go after the existing ones: 20 loaded plus a page of 20 gives
                        // 40, and a null page adds nothing. The deals value is set last, after the
                        // paging and loading flags.
                        newList.addAll(this.deals.value ?: emptyList())
                        newList.addAll(dealList ?: emptyList())
                        this.canLoadMore.value = true
                        this.loading.value = false
                        this.deals.value = newList
                    }, { response ->
                totalCount.value = response.get("x-total-count")?.toIntOrNull()
            }, ::handleError)
        }, onError = ::handleError)
    }

    private val category = MutableLiveData<DealCategoryDTO>()

    override val categoryLiveData: MutableLiveData<DealCategoryDTO>
        get() = category

    /**
     * Taken from the x-total-count response header; it becomes null when the header is missing or
     * is not a number.
     */
    val totalCount = MutableLiveData<Int?>()
}
