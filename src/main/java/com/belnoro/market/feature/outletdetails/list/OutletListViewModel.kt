/*
 * Drives the outlet list from the shared OutletDetailsSource. It starts loading when created and
 * exposes the source's outlets. It turns the loading and error streams into flags that count only
 * once some outlets are shown. Reaching the end of the loaded list asks for more, item clicks
 * become one-shot location events, and retry signals become refreshes.
 */
package com.belnoro.market.feature.outletdetails.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.binding.OnPositionListener
import com.belnoro.market.feature.outletdetails.OutletDetailsItem
import com.belnoro.market.feature.outletdetails.OutletDetailsSource

class OutletListViewModel internal constructor(
    val repository: OutletDetailsSource,
    private val resource: ResourceProvider
) : ViewModel() {

    val retrySignal = SingleEventLiveData<Unit>()

    val scrollPosition = SingleEventLiveData<Int>()
    val selectedLocation = SingleEventLiveData<BelnoroLatLng>()
    val scrollListener = createScrollListener()
    val paginationListener = createPaginationListener()

    val outlets: LiveData<List<OutletDetailsItem>> = repository.outlets
    val loading: LiveData<Boolean> = repository.loadingState.mapLiveData(::handleLoading)
    val paginationError: LiveData<Boolean> = repository.error.mapLiveData(::handlePaginationError)
    val retryEvents: LiveData<Unit> = retrySignal.mapLiveData { repository.onRefresh() }

    val onItemClick: (OutletDetailsItem) -> Unit = ::selectOutlet

    /**
     * Loading starts as soon as the view model is built, before any view observes it.
     */
    init {
        repository.fetchOutlets()
    }

    /**
     * Parses as (isLoading ?: false) && hasOutlets(), so a null or false state gives false, and so
     * does a first load while the list is still empty.
     */
    private fun handleLoading(isLoading: Boolean?): Boolean {
        return isLoading ?: false && hasOutlets()
    }

    private fun handlePaginationError(error: ErrorResponse?) =
        error != null && hasOutlets()

    private fun hasOutlets(): Boolean {
        return repository.outlets.value?.isNotEmpty() ?: false
    }

    private fun isBelowThreshold(position: Int) =
        position < (repository.sortIndex.value ?: 0)

    private fun selectOutlet(item: OutletDetailsItem) {
        selectedLocation.value = BelnoroLatLng(item.lat, item.lon)
    }

    private fun createPaginationListener() = object : OnPositionListener {

        override fun onPositionChanged(position: Int) {

            // Loads more only when the position is past zero, below sortIndex and at least the
            // current list size; with 20 outlets and sortIndex 50, position 20 calls retry and
            // position 19 does not.
            if (position > 0 && isBelowThreshold(position) && position.shouldLoadMore()) repository.retry()
        }
    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollPosition.value = newState
        }
    }

    /**
     * When outlets is null, hasOutlets() is false, so the fallback size never triggers loading.
     */
    private fun Int.shouldLoadMore() = this >= (repository.outlets.value?.size ?: -3) && hasOutlets()

    companion object
}
