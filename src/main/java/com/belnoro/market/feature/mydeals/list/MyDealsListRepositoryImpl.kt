package com.belnoro.market.feature.mydeals.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.MarketDimens
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.deal.toMyDealItem
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.model.api.TransactionDTO
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one list per MyDealsType, but only the list for `type` is exposed through data and filled
 * by loads.
 */
class MyDealsListRepositoryImpl(
    private val type: MyDealsType,
    private val api: DealsAPI,
    private val userService: UserRepository,
    private val resourceService: ResourceProvider
) : MyDealsListScreen {

    private val upcomingDeals: MutableLiveData<List<MyDealsItem>> = MutableLiveData()

    private val historyDeals: MutableLiveData<List<MyDealsItem>> = MutableLiveData()

    override val data: LiveData<List<MyDealsItem>>
        get() = when (type) {
            MyDealsType.UPCOMING -> upcomingDeals
            MyDealsType.HISTORY -> historyDeals
        }

    val totalCount: MutableLiveData<Int> = MutableLiveData()

    override val badgeCount: MutableLiveData<Int>
        get() = totalCount

    override val error: MutableLiveData<ErrorResponse> = MutableLiveData()

    var page: Int = 1

    var pageSize: Int? = 20

    override val refreshingState: MutableLiveData<Boolean> = MutableLiveData()

    val hasMore: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Re-requests the current page. When page is above 1 and a list already exists, the result is
     * appended to it rather than replacing it.
     */
    override fun reload() = loadPage(page)

    /**
     * Runs only after an append found fewer items than totalCount. loadPage clears hasMore at
     * once, so repeated calls while a request is in flight do nothing.
     */
    override fun loadMore() {
        if (hasMore.value == true) {
            loadPage(page + 1)
        }
    }

    /**
     * Clearing the list makes shouldResetDeals return true, so page 1 replaces the content instead
     * of being appended.
     */
    override fun retry(scope: CoroutineScope?) {
        when (type) {
            MyDealsType.UPCOMING -> upcomingDeals.value = null
            MyDealsType.HISTORY -> historyDeals.value = null
        }

        loadPage(1)
    }

    /**
     * Handles async calls error.
     */
    private fun setError(errorResponse: ErrorResponse) {
        // Null when the error carries no throwable
        val wasCancelled = errorResponse.throwable?.isCancelledOrClosed()
        if (wasCancelled == (type == MyDealsType.UPCOMING)) {
            upcomingDeals.value = null
        } else if (wasCancelled == (type == MyDealsType.HISTORY)) {
            historyDeals.value = null
        } else {
            error.value = errorResponse
            refreshingState.value = false
        }
    }

    private fun List<TransactionDTO>?.toHistoryItems(): List<MyDealsItem>? =
        this?.map { it.toMyDealItem(MyDealsType.HISTORY, resourceService) }

    /**
     * Puts a header before each run of equal statuses. Statuses A, A, B give: header A, item,
     * item, header B, item. A status that comes back after another gets a second header.
     */
    private fun List<TransactionDTO>?.toUpcomingItems(): List<MyDealsItem> {
        val upcomingItems = mutableListOf<MyDealsItem>()
        var lastTransactionStatus = ""
        this?.forEach { transactionDTO ->
            // A section header is added whenever the status changes
            if (lastTransactionStatus != transactionDTO.status) {
                // Only PENDING, TO_REDEEM and REDEEMING get a header. Other statuses add none but
                // still update lastTransactionStatus.
                when ((transactionDTO.status ?: "").toDealState()) {
                    RedeemStatus.PENDING -> upcomingItems.add(MyDealsSectionItem(resourceService.getString(MarketStrings.pendingStatus), MarketDimens.pendingIcon, Long.MAX_VALUE - 30))
                    RedeemStatus.TO_REDEEM -> upcomingItems.add(MyDealsSectionItem(resourceService.getString(MarketStrings.toRedeemStatus), MarketDimens.toRedeemIcon, Long.MAX_VALUE - 20))
                    RedeemStatus.REDEEMING -> upcomingItems.add(MyDealsSectionItem(resourceService.getString(MarketStrings.redeemingStatus), MarketDimens.redeemingIcon, Long.MAX_VALUE - 10))
                    else -> {}
                }
                lastTransactionStatus = transactionDTO.status ?: ""
            }
            upcomingItems.add(transactionDTO.toMyDealItem(MyDealsType.UPCOMING, resourceService))
        }
        return upcomingItems
    }

    /**
     * Nothing is requested unless pendingCount is above zero, and pendingCount is what gets sent
     * as id.
     */
    private fun fetchHistoricalDeals(size: Int?, pageNumber: Int?) {
        if (userService.pendingCount > 0) {
            api.getHistoricalTransactions(userService.pendingCount, size, pageNumber)
                .enqueueWithProcessing(
                    preProcessing = { it.toHistoryItems() },
                    success = { appendDeals(it) },
                    responseDiscarder = {
                        totalCount.value = it["x-total-count"]?.toIntOrNull()
                    },
                    fail = ::setError)
        }
    }

    private fun fetchUpComingDeals(size: Int?, pageNumber: Int?) {
        if (userService.pendingCount > 0) {
            api.getUpComingTransactions(userService.pendingCount, size, pageNumber)
                .enqueueWithProcessing(
                    preProcessing = { it.toUpcomingItems() },
                    success = { appendDeals(it) },
                    responseDiscarder = {
                        totalCount.value = it["x-total-count"]?.toIntOrNull()
                    },
                    fail = ::setError)
        }
    }

    /**
     * True for page 1 or when no list exists yet, so the first response for any page replaces the
     * list rather than appending.
     */
    private fun shouldResetDeals(pageNumber: Int?): Boolean {
        when (type) {
            MyDealsType.UPCOMING -> {
                if (pageNumber != 1 && upcomingDeals.value != null)
                    return false
            }
            MyDealsType.HISTORY -> {
                if (pageNumber != 1 && historyDeals.value != null)
                    return false
            }
        }
        return true
    }

    /**
     * Uses page as it is when the response arrives, not the page that was requested.
     */
    private fun appendDeals(deals: List<MyDealsItem>?) {
        when (type) {
            MyDealsType.UPCOMING -> {
                val existingDeals = if (shouldResetDeals(page)) {
                    emptyList<MyDealsItem>()
                } else {
                    upcomingDeals.value
                }
                // existingDeals is never null here, because the else branch runs only when the
                // list is non-null.
                upcomingDeals.value = existingDeals?.plus(deals ?: emptyList())
                upcomingDeals.value?.let {
                    // With 20 of 45 loaded, hasMore is true. Once the list holds 45, it turns
                    // false.
                    hasMore.value = it.size < (totalCount.value ?: 0)
                }
            }
            MyDealsType.HISTORY -> {
                val existingDeals = if (shouldResetDeals(page)) {
                    emptyList<MyDealsItem>()
                } else {
                    historyDeals.value
                }
                historyDeals.value = existingDeals?.plus(deals ?: emptyList())
                historyDeals.value?.let {
                    hasMore.value = it.size < (totalCount.value ?: 0)
                }
            }
        }
        refreshingState.value = false
    }

    fun loadPage(pageNumber: Int) {
        // Set before the request because appendDeals reads page, not this argument, to decide
        // between reset and append.
        page = pageNumber
        refreshingState.value = true
        // Stays false while the request is in flight, which blocks loadMore.
        hasMore.value = false
        error.value = null

        when (type) {
            MyDealsType.UPCOMING -> fetchUpComingDeals(pageSize, pageNumber)
            MyDealsType.HISTORY -> fetchHistoricalDeals(pageSize, pageNumber)
        }
    }
}
