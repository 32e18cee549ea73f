package com.belnoro.market.feature.outletdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

class OutletDetailsRepositoryImpl(
    private val locationService: BelnoroLocationServices,
    val resourceService: ResourceProvider,
    private val api: DealsAPI,
    private val dealId: Long
) : OutletDetailsSource {

    /**
     * Read again at each load and mapping, so every request uses the latest known position; either
     * coordinate may be null.
     */
    override val location = locationService.getLocation()
    private val cityName = locationService.getCountryCode()
    override val outlets = MutableLiveData<List<OutletDetailsItem>>()
    private val errorResponse = MutableLiveData<ErrorResponse>()
    private val lastUpdated = SingleEventLiveData<DateTime>()
    override var page = 1
    override val pageSize: Int? = 50
    private val totalCount = MutableLiveData<Int?>()
    override val sortOption = MutableLiveData<Pair<SortField, SortOrder>?>()
    override val sortField
        get() = sortOption.value?.first
    override val sortDirection
        get() = sortOption.value?.second
    override val loadingState = MutableLiveData<Boolean>()
    override val canLoadMore = MutableLiveData<Boolean>()

    override val data: LiveData<List<OutletDetailsItem>?>
        get() = outlets

    override val error: LiveData<ErrorResponse>
        get() = errorResponse

    override val sortIndex: MutableLiveData<Int?>
        get() = totalCount

    init {
        // Set once at construction, so every page and refresh in this instance queries the same
        // date.
        lastUpdated.value = DateTime.now()
        // Distance ascending is the default, so the first load sends coordinates.
        sortOption.value = Pair(SortField.DISTANCE, SortOrder.ASC)
    }

    // A cancelled or closed call clears the list instead of reporting an error.
    private fun setError(response: ErrorResponse) {
        if (response.throwable?.isCancelledOrClosed() == true) {
            outlets.value = null
        } else {
            errorResponse.value = response
            loadingState.value = false
        }
    }

    private fun loadOutlets(pageSize: Int?, page: Int?) {
        loadingState.value = true
        // Cleared at the start of every load so retry() cannot start a second page while this one
        // is in flight.
        canLoadMore.value = false

        val sortField = this.sortField?.value
        val orderBy = this.sortDirection?.value

        // A null date is passed as null onDate.
        val onDate = lastUpdated.value?.let { it.formatLongDate() }
        val latitude = location.value?.latitude
        val longitude = location.value?.longitude

        // Coordinates are only sent when sorting by distance.
        val isDistance = sortField == SortField.DISTANCE.value

        val call =
            api.getDealOutlet(
                dealId = dealId,
                date = onDate,
                orderBy = sortField,
                limit = pageSize,
                page = page,
                lat = if (isDistance) latitude else null,
                lon = if (isDistance) longitude else null,
                _order = orderBy
            )
        call.enqueueWithProcessing(
            preProcessing = { input ->
                toItems(input, resourceService, location.value)
            },
            success = { response ->
                outlets.value = response
                loadingState.value = false
            },
            responseDiscarder = {
                val total = it?.get("x-total-count")
                this.totalCount.value = total?.toIntOrNull()
            },
            fail = ::setError
        )
    }

    override fun fetchOutlets(page: Int): LiveData<List<OutletDetailsItem>?> {
        // Stored so onRefresh() reloads this same page.
        this.page = page
        loadOutlets(pageSize, page)
        return outlets
    }

    override fun onRefresh() {
        fetchOutlets(page)
    }

    override fun retry() {
        // The flag is cleared before the increment, so repeated calls advance the page at most
        // once per true value.
        if (canLoadMore.value == true) {
            canLoadMore.value = false
            page++
            loadOutlets(pageSize, page)
        }
    }

    /**
     * Drops the current list first, then restarts paging from page 1.
     */
    override fun retry(scope: CoroutineScope?) {
        outlets.value = null
        fetchOutlets(1)
    }
}
