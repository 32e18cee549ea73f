/*
 * Decides what happens after a buy-now request by combining the repository's deal, date, price and
 * error values with the sign-in state. The bound button sets isLoading and reloads the repository.
 * The resulting price or error value then clears isLoading and emits at most one event: purchase
 * for signed-in users, guest purchase, calendar, no flexible deals, no deals, or no internet.
 * hasSelectedDeal and isLoading are ObservableFields read by data binding.
 */
package com.belnoro.market.feature.deal.buynow

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.market.MarketError
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.DealValidity
import com.belnoro.market.feature.deal.model.SelectedDeal
import com.belnoro.market.model.api.AmountItem
import org.joda.time.DateTime

/**
 * View model which handle ui screen logic and business logics
 */
class DealViewModel(private val repository: DealDetailView, private val authService: AuthService) :
    ViewModel() {

    val hasSelectedDeal: ObservableField<Boolean> = ObservableField(false)
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    /**
     * The button reloads instead of purchasing, so the purchase decision waits for a fresh price
     * or error.
     */
    val buyNowClickListener: View.OnClickListener = View.OnClickListener {
        requestBuyNow()
    }

    val purchaseEvent = SingleEventLiveData<SelectedDeal>()
    val guestPurchaseEvent = SingleEventLiveData<SelectedDeal>()
    /**
     * Pairs the repository's dealId with its current date, which may be null.
     */
    val calendarEvent = SingleEventLiveData<Pair<Long, DateTime?>>()
    val noFlexibleDealsEvent = SingleEventLiveData<Unit>()
    val noDealsEvent = SingleEventLiveData<Unit>()
    val noInternetEvent = SingleEventLiveData<Unit>()

    val dealDetailsChanged: LiveData<Unit> =
        repository.data.mapNotNullLiveData {
            // updateHasSelectedDeal returns Unit, which becomes the value this LiveData carries.
            updateHasSelectedDeal()
        }

    val amountItems: LiveData<AmountItem> = repository.price.onEachValue { onAmountUpdated(it) }

    val errorState: LiveData<ErrorResponse> =
        repository.message.onEachValue { handleError(it) }

    /**
     * For example: a null item, totalAmount 0 or an expired item leads to no deals. totalAmount 5
     * with remainAmount 0 means sold out, which leads to the calendar path for a date-bound deal
     * and to no flexible deals otherwise. totalAmount 5 with remainAmount 2 leads to purchase.
     */
    private fun onAmountUpdated(item: AmountItem?) {
        // Cleared before branching, so the loading state resets whatever the outcome.
        isLoading.set(false)
        if (
            item == null ||
            item.totalAmount == 0 || item.isExpired
        ) {
            noDealsEvent.emitUnit()
        } else if (item.remainAmount == 0 && item.totalAmount > 0) {
            val deal = currentSelectedDeal()
            // A null selected deal, meaning the data or date is not loaded, also ends in no
            // flexible deals.
            if (deal?.deal?.dealType == DealValidity.VALID_BY_DATE) {
                emitDateSelection()
            } else {
                emitNoFlexibleDeals()
            }
        } else {
            emitPurchase()
        }
    }

    private fun emitPurchase() {
        // If the data or the date is missing, no event is emitted at all.
        currentSelectedDeal()?.also {
            // Sign-in is checked when the event is emitted, not when the button was tapped.
            if (authService.isSignedIn()) {
                purchaseEvent.emitValue(it)
            } else {
                guestPurchaseEvent.emitValue(it)
            }
        }
    }

    private fun requestBuyNow() {
        isLoading.set(true)
        repository.reload()
    }

    private fun currentSelectedDeal(): SelectedDeal? {
        val detail = repository.data.value
        val date = repository.date.value
        return if (detail != null && date != null) {
            SelectedDeal(
                deal = detail,
                date = date
            )
        } else {
            null
        }
    }

    private fun emitDateSelection() {
        calendarEvent.emitValue(repository.dealId to repository.date.value)
    }

    private fun emitNoFlexibleDeals() {
        noFlexibleDealsEvent.emitUnit()
    }

    /**
     * The order of checks matters: no internet wins first, and any other error, including a null
     * one, falls through to the calendar path.
     */
    private fun handleError(error: ErrorResponse?) {
        isLoading.set(false)
        when {
            error?.responseType == ResponseType.NO_INTERNET -> noInternetEvent.emitUnit()
            // customErrorCode is compared with the message string of each MarketError value.
            error?.customErrorCode == MarketError.DEAL_NOT_IN_LIVE_STATE.message
                ||
                error?.customErrorCode == MarketError.DEAL_NOT_FOUND.message -> {
                noDealsEvent.emitUnit()
            }
            error?.customErrorCode == MarketError.NO_MORE_DEALS_FOR_TARGET_DATE_FLEXIBLE.message ->
                emitNoFlexibleDeals()
            else -> emitDateSelection()
        }
    }

    /**
     * Updates [hasSelectedDeal] depending on whether deal details are loaded.
     */
    fun updateHasSelectedDeal() {
        // Becomes true once deal data is loaded and false again if the data becomes null.
        hasSelectedDeal.set(repository.data.value != null)
    }

    /**
     * Starts purchase event.
     * Emits buy now event for logged in consumers ([purchaseEvent]).
     * Emits buy now event for guest consumers ([guestPurchaseEvent])
     */
    fun purchase() {
        // Uses the values already loaded: there is no reload, and isLoading is not touched.
        emitPurchase()
    }
}
