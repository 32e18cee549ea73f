/*
 * Holds the deal list screen's state in LiveData and leaves the actual request to subclasses
 * through loadDeals. Callers choose what to load via fetchDeals, refresh, retry, loadNextPage or
 * applyFilters, and each records the page before loading. The protected handleError reads that
 * stored page to decide how a failure is surfaced, so page must be set before loadDeals runs.
 */
package com.belnoro.market.feature.dealslist

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.market.feature.dealslist.list.DealListFilters
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTimeZone

abstract class DealListViewModel(
    private val configService: AppConfiguration,
    locationService: BelnoroLocationServices
) :
    DealListView {

    val deals = MutableLiveData<List<DealsCardItem?>?>()
    private var timeZone: DateTimeZone? = configService.timeZone
    val mutableError = MutableLiveData<ErrorResponse>()
    val mutableFilters = SingleEventLiveData<DealListFilters>()
    private val filtersChanged = SingleEventLiveData<Boolean>()
    open var page = 1
    open val pageSize: Int? = 50
    open val loading = MutableLiveData<Boolean>()
    open val canLoadMore = MutableLiveData<Boolean>()
    open val loadMoreError = MutableLiveData<Boolean>()

    open val location: LiveData<Location?> = locationService.getLocation()

    /**
     * Each read calls zipLiveData again, pairing location with deals but passing on only the deals
     * list.
     */
    override val data: LiveData<List<DealsCardItem?>?>
        get() = location.zipLiveData(deals) { _, deals -> deals }

    override val error: LiveData<ErrorResponse>
        get() = mutableError

    override fun retry(scope: CoroutineScope?) {
        deals.setValue(null)
        fetchDeals(1)
    }

    override fun fetchDeals(page: Int) {
        this.page = page
        loadDeals(pageSize, page)
    }

    open val filters: LiveData<DealListFilters>
        get() = mutableFilters

    open fun refresh() {
        fetchDeals(page)
    }

    open fun loadNextPage() {
        if (canLoadMore.value == true) {
            // Cleared before loading so a repeated call cannot request the same next page twice;
            // for example, page 3 becomes 4 only once.
            canLoadMore.setValue(false)
            page = page.plus(1)
            loadDeals(pageSize, page)
        }
    }

    open val isLoading: Boolean
        get() = loading.value == true

    abstract fun loadDeals(pageSize: Int?, pageIndex: Int?)

    protected fun handleError(errorResponse: ErrorResponse) {
        // A cancelled or closed request clears the list without raising an error and leaves
        // loading untouched.
        if (errorResponse.throwable?.isCancelledOrClosed() == true) {
            deals.setValue(null)
        } else {
            // Past page one, only the load-more flag is raised so deals already shown stay; on
            // page one the full error is published.
            if (page > 1) {
                loadMoreError.setValue(true)
            } else {
                mutableError.setValue(errorResponse)
            }
            loading.setValue(false)
        }
    }

    open fun applyFilters(filters: DealListFilters) {
        deals.setValue(null)
        filtersChanged.setValue(false)
        mutableFilters.setValue(filters.copy())
        // Uses the interface's default page, so filtering always restarts from page one.
        fetchDeals()
    }
}
