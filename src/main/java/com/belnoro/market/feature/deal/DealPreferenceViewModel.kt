/*
 * Exposes a deal's detail, availability errors and selected date from the repository to the
 * screen, and reacts to each deal and error value as it passes through the derived LiveData. A
 * loaded deal may trigger a one-time onboarding page, moves the selected date forward, sets the
 * dealLoaded and showError flags and emits an analytics event. Error codes go either to single
 * events or to the generic error flag, and a "no more deals for target date" code drives
 * calendarRequest through excludeDateTrigger. Date and quantity changes from the screen go
 * straight to the repository.
 */
package com.belnoro.market.feature.deal

import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.market.MarketError
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker
import com.belnoro.market.feature.onboarding.MarketOnboardingPage
import org.joda.time.DateTime

class DealPreferenceViewModel(
    private val repository: DealDetailView,
    private val onboardingPrefs: OnboardingPrefs
) : ViewModel() {
    private val title = ObservableField<String>()
    val dealLoaded = ObservableField(false)
    val showError = ObservableField(false)
    /**
     * Shared by both onboarding branches, so at most one onboarding page is emitted per ViewModel
     * instance.
     */
    private var onboardingShown = false

    data class DealCalendarRequest(val id: Long?, val initialDate: DateTime?, val excludeDate: Boolean)

    val location: LiveData<Location?> = repository.location
    val dealDetail: LiveData<DealDetailItem> = repository.data
        .filterNotNull()
        .onEachValue { onDealLoaded(it) }
    val availability: LiveData<ErrorResponse> = repository.error.onEachValue { handleCalendarStatus(it) }
    val selectedDate = repository.date

    val excludeDateTrigger = SingleEventLiveData<Boolean>()
    /**
     * Each trigger value builds a request from the repository's current deal id and date; a null
     * trigger counts as false.
     */
    val calendarRequest = excludeDateTrigger.mapLiveData {
        DealCalendarRequest(repository.dealId, repository.date.value, it == true)
    }

    val dealNotFoundEvent = SingleEventLiveData<Unit>()
    val noMoreDealsFlexibleEvent = SingleEventLiveData<Unit>()
    val noMoreDealsEvent = SingleEventLiveData<Unit>()
    val onboardingEvent = SingleEventLiveData<MarketOnboardingPage>()
    val dealDetailsEvent = SingleEventLiveData<DealAnalyticsTracker.DealDetailAnalytics>()

    init {
        // Uses whatever deal value is present at construction; a null item matches the else branch
        // and emits nothing.
        showOnboardingIfNeeded(dealDetail.value)
    }

    private fun showOnboardingIfNeeded(item: DealDetailItem?) {
        when (item?.dealType) {
            DealValidity.VALID_BY_DATE -> {
                val showDealDetails = !onboardingPrefs.isDealDetailsOnboardingShown() && !onboardingShown
                if (showDealDetails) {
                    onboardingShown = true
                    onboardingEvent.value = MarketOnboardingPage.DealDetails
                }
            }
            DealValidity.UNKNOWN -> {
                val showFlexibleDealDetails = !onboardingPrefs.isDealDetailsFlexibleOnboardingShown() && !onboardingShown
                if (showFlexibleDealDetails) {
                    onboardingShown = true
                    onboardingEvent.value = MarketOnboardingPage.DealDetailsFlexible(
                        item?.dealRedemptionDescription.orEmpty()
                    )
                }
            }
            else -> {}
        }
    }

    // Only moves the selected date forward to the deal's valid-on date
    private fun updateSelectedDate(item: DealDetailItem) {
        val validOnDate = item.validOnDate?.let { parseDate(it) }
        // A missing selected date compares as 0 millis, so any valid-on date after the epoch
        // replaces it; a valid-on date earlier than the current selection leaves it unchanged.
        if (validOnDate != null && validOnDate.millis > (repository.date.value?.millis ?: 0L)) {
            repository.setDate(validOnDate)
        }
    }

    private fun handleCalendarStatus(error: ErrorResponse?) {
        // Both deal-not-found codes share one event; any code not listed only sets showError.
        when (error?.customErrorCode) {
            MarketError.NO_MORE_DEALS_FOR_TARGET_DATE.message -> {
                // Emitting true makes calendarRequest ask for the current date to be excluded.
                excludeDateTrigger.value = true
            }
            MarketError.NO_MORE_DEALS_FOR_TARGET_DATE_FLEXIBLE.message -> {
                noMoreDealsFlexibleEvent.emitUnit()
            }
            MarketError.DEAL_NOT_FOUND.message,
            MarketError.DEAL_NOT_IN_LIVE_STATE.message -> {
                dealNotFoundEvent.emitUnit()
            }
            else -> {
                showError.set(true)
            }
        }
    }

    private fun onDealLoaded(item: DealDetailItem) {
        // Runs before the isCopy check, so a copied deal can still show onboarding while skipping
        // the flags, date update and analytics below.
        showOnboardingIfNeeded(item)
        if (item.isCopy == true) return
        title.set(item.panelImage)
        dealLoaded.set(true)
        showError.set(false)
        updateSelectedDate(item)
        dealDetailsEvent.value = DealAnalyticsTracker.DealDetailAnalytics(
            dealId = item.id,
            dealName = item.dealName,
            merchantName = item.merchantName,
            discountedPrice = item.discountedPrice,
            currencySymbol = item.currencySymbol
        )
    }

    private fun parseDate(date: String): DateTime? = DateUtils.parseShortApiDate(date)

    fun checkNoMoreDealsEvent() {
        // Fires only when the last error said no deals for the target date and no deal has loaded.
        if (availability.value?.customErrorCode == MarketError.NO_MORE_DEALS_FOR_TARGET_DATE.message &&
            dealDetail.value == null
        ) {
            noMoreDealsEvent.emitUnit()
        }
    }

    fun setSelectedDate(date: DateTime) {
        repository.setDate(date)
    }

    fun setItemIndex(index: Int) {
        // The index is passed on unchanged as the quantity.
        repository.setQuantity(index)
    }
}
