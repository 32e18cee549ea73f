/*
 * Backs a deals list screen by passing the repository's items, loading and pagination error to the
 * view. It turns clicks, swipe refresh, scroll states and bound positions into one-shot events or
 * repository calls. Swipe refresh raises the refreshing flag, and the items hook lowers it when
 * the next list arrives. Loading and pagination error only count while the list has items, so an
 * empty screen shows neither.
 */
package com.belnoro.market.feature.mydeals.list

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData as map
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.binding.OnPositionListener
import com.belnoro.market.model.MyDealsType
import org.joda.time.DateTime

class MyDealsViewModel(
        type: MyDealsType,
        val repository: MyDealsListScreen
) : ViewModel() {

    val openDealEvent = SingleEventLiveData<Long>()
    val openWithIdEvent = SingleEventLiveData<Pair<Long, Long>>()
    val openHistoryEvent = SingleEventLiveData<Long>()
    val redeemEvent = SingleEventLiveData<Unit>()
    val scrollPositionEvent = SingleEventLiveData<Int>()
    val refreshEvent = SingleEventLiveData<Unit>()

    val items: LiveData<List<MyDealsItem>> = repository.data.onBeforeValue {
        refreshing.set(false)
    }
    val loading = repository.refreshingState.map(::handleLoading)
    val paginationError = repository.error.map(::handlePaginationError)

    val refreshTrigger = refreshEvent.map { repository.reload() }

    val recyclerScrollListener = createScrollListener()
    val pagingListener = createPagingListener()
    private val lastDealIdEvent = SingleEventLiveData<Long>()
    /**
     * Checks run in order: a REDEEMED upcoming deal goes to redeemEvent once past due, and
     * otherwise opens with its transaction and item ids; any other case that is not HISTORY emits
     * nothing.
     */
    val itemClickHandler: (MyDealsDealItem) -> Unit = {

        if (isRedeemedPastDue(type, it)) {
            redeemEvent.emitUnit()
        } else if (isActionableUpcoming(type, it)) openDealEvent.emitValue(it.transactionID)
        else if (isRedeemedUpcoming(type, it)) openWithIdEvent.emitValue(it.transactionID to it.id)
        else if (isHistory(type)) openHistoryEvent.emitValue(it.transactionID)

    }
    val refreshing = ObservableBoolean(false)

    /**
     * Null counts as not loading, and true with an empty list still yields false.
     */
    private fun handleLoading(it: Boolean?) = (it ?: false) && hasItems()

    private fun handlePaginationError(error: ErrorResponse?) = error != null && hasItems()

    private fun hasItems() = !repository.data.value.isNullOrEmpty()
    /**
     * Falls back to a size of 1 and a badge of 0, so with neither known it is false; with 20 items
     * and a badge of 35 it is true.
     */
    private fun isItemCountBelow(position: Int) = (repository.data.value?.size
            ?: 1) < (repository.badgeCount.value ?: 0)

    private fun isRedeemedUpcoming(type: MyDealsType, it: MyDealsDealItem) =
            type == MyDealsType.UPCOMING && it.status == MyDealsActionType.REDEEMED

    private fun isHistory(type: MyDealsType) = type == MyDealsType.HISTORY
    private fun isActionableUpcoming(type: MyDealsType, it: MyDealsDealItem) =
            type == MyDealsType.UPCOMING && (it.status == MyDealsActionType.REDEEM || it.status == MyDealsActionType.CHANGE_DATE)

    /**
     * A null redeemedAt gives 0 minus now, so it counts as past due; a deal redeemed at 12:00 and
     * checked at 12:05 has 5 minutes left, so it is not yet past due.
     */
    private fun isRedeemedPastDue(type: MyDealsType, it: MyDealsDealItem) =
            type == MyDealsType.UPCOMING && it.status == MyDealsActionType.REDEEMED && ((it.redeemedAt?.plusMinutes(10)?.millis
                    ?: 0) - DateTime().millis) <= 0

    private fun createPagingListener() = object : OnPositionListener {

        override fun onPositionChanged(position: Int) {
            // With 20 items and a badge of 35, position 20 loads more but position 19 does not.
            if (position <= 0 || !isItemCountBelow(position) || !isPositionBeyondItems(position)) return

            repository.loadMore()
        }

        private fun isPositionBeyondItems(position: Int) = position >= (repository.data.value?.size
                ?: -3)

    }

    private fun createScrollListener() = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollPositionEvent.emitValue(newState)
        }

    }

    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }

    /**
     * The flag is cleared by the items hook once retry delivers new data.
     */
    private fun refresh() {
        refreshing.set(true)
        repository.retry()
    }
}
