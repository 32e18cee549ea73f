/*
 * Holds the state of an upcoming deal activation screen and turns repository output into bindable
 * fields and one-shot events. bindDealItem copies deal data into observable fields. A change-date
 * or redeem click stores the chosen action, marks the screen as submitting and calls dismiss on
 * the repository. The next redeem status is then routed by that stored action to an expired,
 * exception-window, calendar or QR event. Date changes go through the repository and come back as
 * success or failure events, and onboarding is decided at most once per instance.
 */
package com.belnoro.market.feature.dealactivation.upcoming

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.extensions.launchDelayed
import com.belnoro.market.MarketStrings
import com.belnoro.market.dealactivation.DealActivationItem
import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.deals.mapping.toUpcomingItem
import com.belnoro.market.feature.deal.DealValidity
import com.belnoro.market.feature.deal.RedeemRulesItem
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTracker
import com.belnoro.market.feature.onboarding.redeem.OnboardingType
import com.belnoro.market.model.api.DealRedeemStatus
import org.joda.time.DateTime

class DealUpcomingViewModel(
    private val repository: DealActivationView,
    private val resourceService: ResourceProvider,
    private val tracker: DealUpcomingTracker,
    private val onboardingPrefs: OnboardingPrefs
) : ViewModel() {

    /**
     * Expired wins over an exception window, and a null flag counts as false. Only when neither is
     * true is the bound activation id sent to open the QR code; that id is 0 if no deal has been
     * bound yet.
     */
    private fun handleRedeemStatus(status: DealRedeemStatus) {
        when {
            status.isExpired == true -> _expiredEvent.emitUnit()
            status.isInExceptionWindow == true -> _exceptionWindowEvent.emitUnit()
            else -> _openQrEvent.value = id
        }
    }

    /**
     * An expired deal blocks the calendar; otherwise the stored calendar arguments are sent, or
     * null when no deal has been bound.
     */
    private fun handleChangeDateStatus(status: DealRedeemStatus) {
        when {
            status.isExpired == true -> _expiredEvent.emitUnit()
            else -> _calendarEvent.value = calendarArgs
        }
    }

    private fun onCalendarClicked() {
        // Sends only the deal id from the calendar arguments, or null before any deal is bound.
        _calendarDateEvent.value = calendarArgs?.first
    }

    private var id = 0L

    val imageUrl = ObservableField<String>()
    val merchantName = ObservableField<String>()
    val dealName = ObservableField<String>()
    val redemptionDescription = ObservableField<String>()
    val quantityText = ObservableField<String>()
    val exceptionWindow1 = ObservableField<String>()
    val exceptionWindow2 = ObservableField<String>()
    private val dateText = ObservableField<String>()
    val hasExceptionWindow1 = ObservableField(false)
    val hasExceptionWindow2 = ObservableField(false)
    private val noRulesText = ObservableField<String>()
    private val showRedeemRules = ObservableField(true)
    val redeemable = ObservableField(false)
    private var dealReceipt: String? = null

    val outletText = ObservableField<String>()
    val showSuccess = ObservableBoolean()

    val hasExceptionWindows = ObservableField(false)
    val hasBothExceptionWindows = ObservableField(false)

    private val _dealReceiptAvailable = SingleEventLiveData<Boolean>()
    val dealReceiptAvailable = _dealReceiptAvailable

    /**
     * Returns true for every menu item, so each click is reported as handled even when no receipt
     * is stored.
     */
    val onMenuItemClick = Toolbar.OnMenuItemClickListener {
        emitReceipt()
        true
    }

    private fun emitReceipt() {
        if (dealReceipt != null) {
            _receiptEvent.value = id to dealReceipt!!
        }
    }

    val onCalendarClick = View.OnClickListener { onCalendarClicked() }
    val onChangeDateClick = View.OnClickListener { onChangeDateClicked() }
    val onRedeemClick = View.OnClickListener { onRedeemClicked() }

    private val _calendarDateEvent = SingleEventLiveData<Long?>()
    val calendarDateEvent = _calendarDateEvent

    private val _calendarEvent = SingleEventLiveData<Triple<Long, DateTime, Int>?>()
    val calendarEvent = _calendarEvent

    /**
     * Holds the deal id, the parsed activation date and the quantity, rebuilt on each
     * bindDealItem; read by the calendar click and by the change-date status.
     */
    private var calendarArgs: Triple<Long, DateTime, Int>? = null

    private val _dateChangeSuccessEvent = SingleEventLiveData<Unit>()
    val dateChangeSuccessEvent = _dateChangeSuccessEvent

    private val _dateChangeFailureEvent = SingleEventLiveData<Unit>()
    val dateChangeFailureEvent = _dateChangeFailureEvent

    /**
     * Set by the last change-date or redeem click and read when a redeem status arrives; it is not
     * cleared afterwards.
     */
    private var selectedAction: RedeemAction? = null

    private fun handleChangeDateResult(success: Boolean) {
        if (success) {
            _dateChangeSuccessEvent.emitUnit()
            // Tracking needs the current deal; if none has loaded, success is still emitted but
            // nothing is tracked.
            dealActivation.value?.let {
                tracker.trackDealChange(it.toUpcomingItem())
            }
        } else {
            _dateChangeFailureEvent.emitUnit()
        }
    }

    private val _openQrEvent = SingleEventLiveData<Long>()
    val openQrEvent = _openQrEvent

    private val _expiredEvent = SingleEventLiveData<Unit>()
    val expiredEvent = _expiredEvent

    private val _exceptionWindowEvent = SingleEventLiveData<Unit>()
    val exceptionWindowEvent = _exceptionWindowEvent

    private val _receiptEvent = SingleEventLiveData<Pair<Long, String>>()
    val receiptEvent = _receiptEvent

    val hasRemainingQuantity = ObservableField<Boolean>(false)
    val isValidByDate = ObservableField<Boolean>(false)

    val isSubmitting = ObservableField(false)
    val isLoading = ObservableField(true)

    val onboardingEvent = SingleEventLiveData<OnboardingType>()

    private var onboardingShown = false

    // Declared after all other state, since the callbacks below write to it
    val dealActivation = repository.data.onEachValue {
        if (it != null) {
            bindDealItem(it)
        }
    }

    val changeDateResult = repository.dateChanged.onEachValue {
        handleChangeDateResult(it)
    }

    /**
     * isSubmitting is cleared for every status, even one that arrives with no selected action,
     * which is then ignored.
     */
    val redeemStatus = repository.redeemStatus.onEachValue { status ->
        isSubmitting.set(false)
        when (selectedAction) {
            RedeemAction.CHANGE_DATE -> handleChangeDateStatus(status)
            RedeemAction.REDEEM -> handleRedeemStatus(status)
            else -> {
                // No action selected
            }
        }
    }

    /**
     * A repository error ends the submitting state but raises no event of its own.
     */
    val error: LiveData<ErrorResponse> = repository.error.onEachValue {
        isSubmitting.set(false)
    }

    init {
        val currentDeal = dealActivation.value
        // With no cached activation the repository is asked to load one. With a cached one, only
        // the validity flag and onboarding are set here.
        if (currentDeal == null) {
            repository.fetchDealActivation()
        } else {
            isValidByDate.set(currentDeal.dealType == DealValidity.VALID_BY_DATE)
            showOnboardingIfNeeded(currentDeal.dealType)
        }

        // Tracked on every construction, whether or not the deal was cached.
        tracker.trackActivation()
    }

    private fun showOnboardingIfNeeded(validity: DealValidity) {
        if (!onboardingShown) {
            // The flag is set before the preference checks, so a later call never re-checks them
            // even when this call emitted nothing.
            onboardingShown = true

            when (validity) {
                // For a date-bound deal nothing is shown while shouldShowRedeemValidByDate is
                // true; otherwise flexible true gives JUST_REDEEM_CHANGE_DATE and false gives
                // BOTH_OF_THEM. Any other validity shows JUST_QR only when both preferences are
                // false.
                DealValidity.VALID_BY_DATE -> {
                    when {
                        !onboardingPrefs.shouldShowRedeemValidByDate() -> {
                            if (onboardingPrefs.shouldShowRedeemFlexible()) {
                                onboardingEvent.value = OnboardingType.JUST_REDEEM_CHANGE_DATE
                            } else {
                                onboardingEvent.value = OnboardingType.BOTH_OF_THEM
                            }
                        }
                    }
                }
                else -> {
                    when {
                        !onboardingPrefs.shouldShowRedeemFlexible()
                                && !onboardingPrefs.shouldShowRedeemValidByDate() ->
                            onboardingEvent.value = OnboardingType.JUST_QR
                    }
                }
            }
        }
    }

    fun submitChangeDate(submitDate: DateTime) {
        repository.updateDealActivation(submitDate)
    }

    fun bindDealItem(itemModel: DealActivationItem) {
        showOnboardingIfNeeded(itemModel.dealType)

        id = itemModel.id
        calendarArgs = Triple(itemModel.dealId, DateTime(itemModel.date), itemModel.quantity)
        imageUrl.set(itemModel.imageUrl)
        merchantName.set(itemModel.merchantName)
        dealName.set(itemModel.dealName)

        // Example: 1 change used of 3 gives true; 3 of 3 gives false.
        hasRemainingQuantity.set(itemModel.changeDateCount < itemModel.changeDateTotal)
        isValidByDate.set(itemModel.dealType == DealValidity.VALID_BY_DATE)

        redemptionDescription.set(itemModel.redemptionDescription)
        // Produces the quantity label followed by used and total changes, e.g. the label then
        // (1/3).
        quantityText.set(
            "${resourceService.getString(MarketStrings.QUANTITY)} (${itemModel.changeDateCount}/${itemModel.changeDateTotal})"
        )

        // Skipped when rules are null, so the exception-window fields keep values from any earlier
        // bind. Must follow the redemptionDescription set above, which bindRedeemRules reads.
        itemModel.redeemRules?.let { bindRedeemRules(it) }
        redeemable.set(itemModel.redeemable)

        setDateText(itemModel.date, itemModel.redeemable)

        isLoading.set(false)
        // showSuccess becomes true 1500 ms after loading ends and is not reset here.
        launchDelayed(1500L) {
            showSuccess.set(true)
        }

        outletText.set(resourceService.getFormattedString(MarketStrings.OUTLETS, itemModel.outletCount))

        dealReceipt = itemModel.dealReceipt
        // True only for a non-null, non-empty receipt; a missing receipt gives false.
        _dealReceiptAvailable.value = itemModel.dealReceipt?.isNotEmpty() ?: false
    }

    private fun setDateText(date: String, isRedeemable: Boolean) {
        // Joda parses the string as an ISO date-time and throws IllegalArgumentException if it
        // cannot.
        val dealRedeemable = DateTime(date)

        val text = when {
            TimeSlotHelper.isToday(dealRedeemable) && isRedeemable ->
                resourceService.getString(MarketStrings.REDEEM_TODAY)
            TimeSlotHelper.isToday(dealRedeemable) ->
                resourceService.getString(MarketStrings.TODAY)
            else -> resourceService.getFormattedString(
                MarketStrings.DATE_FORMAT,
                resourceService.formatDateTime(dealRedeemable)
            )
        }
        dateText.set(text)
    }

    private fun bindRedeemRules(item: RedeemRulesItem) {
        // Both flags are reset first so a rebind with fewer windows hides the old ones; the window
        // texts themselves are left as they were.
        hasExceptionWindow1.set(false)
        hasExceptionWindow2.set(false)
        // Only the first two windows are shown. Example: one window (a, b) sets exceptionWindow1
        // to " a - b ", hasExceptionWindows to true and hasBothExceptionWindows to false.
        item.exceptionWindows.firstOrNull()?.let {
            exceptionWindow1.set(" ${it.first} - ${it.second} ")
            hasExceptionWindow1.set(true)
        }

        item.exceptionWindows.getOrNull(1)?.let {
            exceptionWindow2.set(" ${it.first} - ${it.second}")
            hasExceptionWindow2.set(true)
        }

        hasExceptionWindows.set(hasExceptionWindow1.get() == true || hasExceptionWindow2.get() == true)
        hasBothExceptionWindows.set(hasExceptionWindow1.get() == true && hasExceptionWindow2.get() == true)

        // Non-empty windows set noRulesText; with no windows the rules section is hidden only if a
        // redemption description is already set.
        when {
            item.exceptionWindows.isNotEmpty() -> {
                noRulesText.set(
                    resourceService.getString(MarketStrings.NO_REDEEM_RULES)
                )
            }
            redemptionDescription.get() != null -> {
                showRedeemRules.set(false)
            }
        }
    }

    private fun onChangeDateClicked() {
        selectRedeemAction(RedeemAction.CHANGE_DATE)
        tracker.trackDateChange()
    }

    private fun onRedeemClicked() {
        selectRedeemAction(RedeemAction.REDEEM)
    }

    private fun selectRedeemAction(action: RedeemAction) {
        // Stored before the repository call so any status that follows is routed by this action.
        selectedAction = action
        isSubmitting.set(true)
        repository.dismiss()
    }
}
