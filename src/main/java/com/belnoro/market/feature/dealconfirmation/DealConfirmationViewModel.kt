package com.belnoro.market.feature.dealconfirmation

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.mergeAnyTypes
import com.belnoro.core.common.mergeSameType
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.common.helper.CurrencyFormatter
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.MarketError
import com.belnoro.market.MarketStrings
import com.belnoro.market.date.formatDateLabel
import com.belnoro.market.deals.mapping.toConfirmationItem
import com.belnoro.market.feature.deal.DealValidity
import com.belnoro.market.feature.deal.formatRulesItemWindows
import com.belnoro.market.feature.deal.model.SelectedDeal
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationPaymentRepository
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationRepository
import com.belnoro.market.feature.dealconfirmation.models.PaymentVerificationItem
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import com.belnoro.market.model.api.AmountItem
import org.joda.time.DateTime

class DealConfirmationViewModel(
    val resourceProvider: ResourceProvider,
    private val dealRepository: DealConfirmationRepository,
    val paymentRepository: DealConfirmationPaymentRepository,
    private val userService: UserRepository,
    private val tracker: DealConfirmationTracker
) : ViewModel() {

    private val minQuantity = 1
    private var maxQuantity = 1
    private var currency = ""

    val dealTitle = ObservableField<String>()
    val merchantName = ObservableField<String>()
    val dealName = ObservableField<String>()
    private val dateLabel = ObservableField<String>()
    val redeemRuleLeft = ObservableField<String>()
    val redeemRuleRight = ObservableField<String>()
    val showRedeemExceptionLeft = ObservableField(false)
    val showRedeemExceptionRight = ObservableField(false)
    val showRedeemException = ObservableField(false)
    val showRedeemExceptionAll = ObservableField(false)
    val validityText = ObservableField<String>()
    private val quantityVisible = ObservableField(true)
    val quantity = ObservableField(minQuantity)
    val priceText = ObservableField<String>()
    val totalAmountText = ObservableField<String>()
    val discountText = ObservableField<String>()
    val canIncrease = ObservableField(true)
    val canDecrease = ObservableField(false)
    val loading = ObservableField(false)
    private val confirmationEnabled = ObservableField(false)
    val priceLabel = ObservableField<String>()

    var selectedDeal: SelectedDeal? = null
        private set
    var contactItem: ContactUsItem? = null
        private set

    // events
    val minusClicks = SingleEventLiveData<Unit>()
    val plusClicks = SingleEventLiveData<Unit>()
    val infoClicks = SingleEventLiveData<Unit>()
    val maxQuantityReached = SingleEventLiveData<Unit>()
    val insufficientAmount = SingleEventLiveData<AmountItem>()
    val genericError = SingleEventLiveData<Unit>()
    val noMoreDeals = SingleEventLiveData<Unit>()
    val dealUnavailable = SingleEventLiveData<Unit>()
    val sufficientAmount = SingleEventLiveData<AmountItem>()
    val paymentFailed = SingleEventLiveData<PaymentVerificationItem>()
    val paymentErrorContact = SingleEventLiveData<Pair<ContactUsItem, PaymentVerificationItem>>()
    val networkError = SingleEventLiveData<Unit>()

    // click listeners
    val plusClickListener = View.OnClickListener { plusClicks.emitUnit() }
    val minusClickListener = View.OnClickListener { minusClicks.emitUnit() }
    val infoClickListener = View.OnClickListener { infoClicks.emitUnit() }

    /**
     * Deal lookup errors and payment load failures share one handler, so each failure clears
     * loading and raises exactly one event.
     */
    val errors = dealRepository.error.mergeSameType(paymentRepository.loadStatus).onBeforeValue { handleError(it) }
    /**
     * Emits whatever contactItem currently holds. It is set by handlePaymentResult, so it stays
     * null until a checkout result with a transaction has arrived.
     */
    val contactUsItems = paymentRepository.checkoutError.mergeAnyTypes(paymentRepository.requestStatus)
        .onBeforeValue { trackPaymentStatus() }.mapLiveData { contactItem }
    val paymentResults = paymentRepository.checkoutState.onEachValue { handlePaymentResult(it) }
    val paymentFailures = paymentRepository.paymentState.onEachValue { onPaymentFailed(it) }
    val paymentErrors = paymentRepository.paymentState.onEachValue { onPaymentFailed(it) }
    val amountUpdates = dealRepository.data.onEachValue { applyAmount(it) }

    init {
        // Totals depend on quantity, so every change re-derives the button states and both price
        // strings. maxQuantity must be current before quantity changes, because canIncrease reads
        // it here.
        quantity.observeNotNull {
            canDecrease.set(it > minQuantity)
            canIncrease.set(it < maxQuantity)
            priceText.set((selectedDeal?.deal?.originalPrice ?: "0").formatPriceFor())
            totalAmountText.set((selectedDeal?.deal?.discountedPrice ?: "0").formatPriceFor())
            priceLabel.set("${resourceProvider.getString(MarketStrings.priceLabelPrefix)} - ${totalAmountText.get()}")
        }
    }

    private fun trackPaymentStatus() {
        hideLoading()
        // The transaction error is tracked only when checkoutState holds a transaction with an id.
        paymentRepository.checkoutState.value?.id?.let { tracker.trackTransactionError(it.toLong()) }
    }

    private fun hideLoading() {
        loading.set(false)
    }

    private fun onPaymentFailed(item: PaymentVerificationItem?) {
        hideLoading()
    }

    private fun handleError(error: ErrorResponse?) {
        hideLoading()
        // NO_INTERNET is checked before custom codes, so a connectivity failure always wins. A
        // null error falls through to genericError.
        when {
            error?.responseType == ResponseType.NO_INTERNET -> networkError.emitUnit()
            error?.customErrorCode == MarketError.DEAL_NOT_IN_LIVE_STATE.message || error?.customErrorCode == MarketError.DEAL_NOT_FOUND.message ->
                dealUnavailable.emitUnit()
            error?.customErrorCode == MarketError.NO_MORE_DEALS_FOR_TARGET_DATE.message -> noMoreDeals.emitUnit()
            else -> genericError.emitUnit()
        }
    }

    private fun applyAmount(item: AmountItem) {
        loading.set(false)
        when {
            // Order matters: a deal with no stock at all or past expiry is unavailable before any
            // shortage check. Sold out then splits by deal type, and a shortage applies only when
            // some units remain. With quantity 3, remainAmount 2 posts insufficientAmount and
            // remainAmount 5 posts sufficientAmount.
            item.totalAmount == 0 || item.isExpired -> dealUnavailable.emitUnit()
            item.remainAmount == 0 && item.totalAmount > 0 -> {
                if (selectedDeal?.deal?.dealType == DealValidity.VALID_BY_DATE) {
                    noMoreDeals.emitUnit()
                } else {
                    genericError.emitUnit()
                }
            }
            item.remainAmount < (quantity.get() ?: 0) && item.remainAmount > 0 -> {
                insufficientAmount.postValue(item)
            }
            else -> sufficientAmount.postValue(item)
        }
    }

    private fun formatDealDate(time: DateTime): String {
        return when {
            TimeSlotHelper.isToday(time) -> resourceProvider.getString(MarketStrings.today)
            TimeSlotHelper.isTomorrow(time) -> resourceProvider.getString(MarketStrings.tomorrow)
            else -> resourceProvider.getFormattedString(MarketStrings.dealDateFormat, resourceProvider.formatDateTime(time))
        }
    }

    private fun bindDeal(deal: SelectedDeal?) {
        val redeemText = deal?.deal?.redeemRules?.formatRulesItemWindows()
        redeemText?.first?.let {
            redeemRuleLeft.set(" $it ")
            showRedeemExceptionLeft.set(true)
        }
        redeemText?.second?.let { redeemRuleRight.set(" $it") ; showRedeemExceptionRight.set(true) }
        (showRedeemExceptionLeft.get() ?: false).or(showRedeemExceptionRight.get() ?: false).also { showRedeemException.set(it) }
        (showRedeemExceptionLeft.get() ?: false).and(showRedeemExceptionRight.get() ?: false).also { showRedeemExceptionAll.set(it) }

        // Zero when the deal or its remaining amount is missing, so canIncrease is false from the
        // next quantity change.
        maxQuantity = deal?.deal?.remainAmount ?: 0
        dealName.set(deal?.deal?.dealName ?: "")
        dealTitle.set(deal?.deal?.merchantName ?: "")
        merchantName.set(deal?.deal?.listImage)
        currency = deal?.deal?.currencySymbol ?: ""
        priceText.set((deal?.deal?.originalPrice ?: "0").formatPriceFor())
        totalAmountText.set((deal?.deal?.discountedPrice ?: "0").formatPriceFor())
        priceLabel.set("${resourceProvider.getString(MarketStrings.priceLabelPrefix)} - ${totalAmountText.get()}")
        discountText.set("-${deal?.deal?.discount}%")
        paymentRepository.setDeal(deal?.deal)
        val validDate = deal?.date?.toDate()
        // Date-bound deals show a today, tomorrow or date label. Every other deal, or one without
        // a date, shows the redemption description.
        if (deal?.deal?.dealType == DealValidity.VALID_BY_DATE && validDate != null) {
            validityText.set(
                validDate.formatDateLabel(
                    MarketStrings.validityDate,
                    MarketStrings.validityToday,
                    MarketStrings.validityTomorrow,
                    resourceProvider
                )
            )
        } else {
            validityText.set(deal?.deal?.dealRedemptionDescription)
        }
        tracker.trackReview(deal?.deal?.dealName ?: "")
        deal?.date?.let {
            dateLabel.set(formatDealDate(it))
            paymentRepository.setDate(it)
        }
        deal?.let {
            // Quantity falls back to 1 if unset, so the purchase event always carries a positive
            // count.
            tracker.trackStartPurchase(it.deal.toConfirmationItem(quantity.get()
                ?: 1, it.date.formatLongDate()))
        }
    }

    fun selectDeal(deal: SelectedDeal?) {
        this.selectedDeal = deal
        bindDeal(deal)
    }

    fun syncQuantityWithAmount(item: AmountItem?) {
        // maxQuantity is assigned before quantity so the observer computes canIncrease against the
        // new limit.
        item?.let { amount ->
            maxQuantity = amount.remainAmount
            quantity.set(
                amount.remainAmount
            )
        }
    }

    fun refreshRemainingAmount() {
        loading.set(true)
        // Date-bound deals query stock for the selected date, and all others for today.
        selectedDeal?.deal?.id?.toLong()?.also { dealId ->
            if (selectedDeal?.deal?.dealType == DealValidity.VALID_BY_DATE) {
                dealRepository.getRemainAmount(dealId, selectedDeal?.date?.formatLongDate())
            } else {
                dealRepository.getRemainAmount(dealId, DateTime.now().formatLongDate())
            }
        }
    }

    fun increaseQuantity() {
        val value = quantity.get() ?: 1
        // Quantity never exceeds maxQuantity.
        if (value < maxQuantity) quantity.set(value + 1)
        if ((quantity.get() ?: 1) == 2) {
            maxQuantityReached.emitUnit()
        }
    }

    fun confirmPayment() {
        loading.set(true)
        // The loading field is handed to the repository so the payment flow can clear it when it
        // finishes.
        paymentRepository.bindLoadingFlag(
            quantity.get() ?: 1,
            loading
        )
    }

    fun decreaseQuantity() {
        val value = quantity.get() ?: 1
        // Quantity never drops below minQuantity (1).
        if (value > minQuantity) quantity.set(value - 1)
    }

    fun trackConfirmView() {
        tracker.trackCheckoutStart()
    }

    fun handlePaymentResult(transaction: TransactionItem?) {
        hideLoading()
        transaction?.let {
            contactItem = ContactUsItem(
                issueCode = it.id.toString(),
                issueName = selectedDeal?.deal?.dealName.toString(),
                type = ContactSubject.MARKET_PAYMENT_FAILED
            )
        }
    }

    // Unit price multiplied by the current quantity, truncated to whole units
    private fun String.formatPriceFor(): String {
        return CurrencyFormatter.format(currency, (this.toDouble() * quantity.get()!!.toDouble()).toInt())
    }
}
