/*
 * Turns the cart review repository's cart and error streams into bound screen state and one-shot
 * events for the presenter, and hands checkout to the CheckoutViewModel. Construction registers
 * four forever-observers (cart, cart error, checkout error, payment verification) and starts
 * loading the cart. onCleared removes exactly those four. Every non-null cart state refreshes the
 * restaurant header and the footer totals row. Checkout reports back either through
 * verificationResult, which becomes a success step or a payment error, or through checkoutEvent,
 * which becomes a title, an OTP prompt or a message. The promo, OTP and address screens answer
 * through handleActivityResult, keyed by the companion's request codes.
 */
package com.belnoro.feature.cartreview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.core.exception.CheckoutException
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.api.toApi
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.feature.otp.OtpArguments
import com.belnoro.feature.cartreview.adapter.CartReviewSource
import com.belnoro.feature.cartreview.checkout.CheckoutErrorType
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel
import com.belnoro.feature.cartreview.checkout.PaymentOrderVerificationItem
import com.belnoro.feature.cartreview.orderby.CartContactViewModel
import com.belnoro.feature.menuadd.CartItemInteractionSource
import com.belnoro.feature.menucart.TakeAwayMenuItemUi
import com.belnoro.feature.promocode.PromoCodeRepository
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.market.model.PaymentResultCode
import com.belnoro.reservationdata.model.request.PromoCodeRequest
import javax.inject.Provider

/**
 * The cart review screen's state, built from the cart review repository: the rows, the restaurant
 * header, the summary block with the checkout button, and the events the presenter routes. The
 * footer's buttons call applyPromo (checkout), onPause (promo code), onResume (time: back to the
 * restaurant) and refresh (terms).
 */
class CartReviewViewModelImpl(
    private val promoCodeRepository: PromoCodeRepository,
    private val tracker: CartReviewAnalytics,
    private val repository: CartReviewRepository,
    private val config: AppConfiguration,
    private val orderByViewModel: CartContactViewModel,
    private val resourceService: Provider<ResourceProvider>,
    private val deliverySource: CartReviewSource,
    private val checkout: CheckoutViewModel
) : CartReviewViewModel() {

    /**
     * loading is driven from outside through setLoading. checkoutLoading is handed to
     * checkout.processOrderAction as its busy flag, which that checkout sets true while its
     * requests run and false when they end.
     */
    private val loading = MutableLiveData(false)
    private val checkoutLoading = MutableLiveData(false)

    /**
     * A read-only view of the repository's cart; the same values reach applyState through
     * stateObserver.
     */
    override val cartState: LiveData<CartReviewUi?> = repository.data.mapLiveData { it }
    // The review is null while the location answers before the cart has come.
    override val cartItems: LiveData<List<CartRow>> = repository.data.mapLiveData { it?.items.orEmpty() }
    /**
     * Repository errors; each non-null one also goes through onError via errorObserver.
     */
    override val errorState: LiveData<ErrorResponse?> = repository.error.mapLiveData { it }
    /**
     * These two bound fields are set only in applyState, so they stay null until the first
     * non-null cart state arrives.
     */
    override val orderTypes = ObservableField<CartRestaurantMainInfo?>()
    override val serviceTabs = ObservableField<CartRow.Total>()

    /** The screen's loading flag: the repository's, the delivery block's or the checkout's. */
    override val isPromoApplied: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // The observer ignores the value it is given and recomputes the OR of all three flags from
        // their current values, so a change in any source re-evaluates the whole. Example:
        // repository false, loading true, checkout false gives true; once loading turns false it
        // gives false.
        val update = Observer<Boolean?> {
            value = repository.loadingState?.value == true || loading.value == true || checkoutLoading.value == true
        }
        // loadingState is nullable; when it is null, only the two local flags count.
        repository.loadingState?.let { addSource(it, update) }
        addSource(loading, update)
        addSource(checkoutLoading, update)
    }

    override val dismissEvents = SingleEventLiveData<Unit>()
    override val orderClickEvents = SingleEventLiveData<Unit>()
    override val checkoutEvents = SingleEventLiveData<Unit>()
    override val message = SingleEventLiveData<String>()
    override val titleText = SingleEventLiveData<String>()
    override val checkoutSteps = SingleEventLiveData<PaymentOrderVerificationItem>()
    override val promoCodeState = SingleEventLiveData<Pair<Boolean, PromoCodeRequest?>>()
    override val promoCodeClicks = SingleEventLiveData<Pair<Boolean, PromoCodeRequest?>>()
    override val promoCodeRequest = MutableLiveData<PromoCodeRequest?>()
    /**
     * Recomputed on every read. The first part is true only when the footer carries a non-empty
     * promo code. The second is the last request from setPromoCode, which is null before any call
     * or when no restaurant was loaded. Example: no code and no setPromoCode call gives (false,
     * null).
     */
    override val promoCodeValue: Pair<Boolean, PromoCodeRequest?>
        get() = (cartState.value?.totalBlock?.promoCode?.isNotEmpty() == true) to promoCodeRequest.value
    override val takeawayDetail = SingleEventLiveData<TakeawayRestaurantDetail?>()
    override val takeawayDetailUpdates = SingleEventLiveData<TakeawayRestaurantDetail?>()
    override val menuItemSelection = SingleEventLiveData<Triple<TakeAwayMenuItemUi, CartItemInteractionSource, TakeawayRestaurantDetail?>>()
    override val mapData = SingleEventLiveData<RestaurantMapData?>()
    override val paymentResult = MutableLiveData<PaymentOrderVerificationItem?>()
    override val paymentMethod: LiveData<ErrorResponse?> = checkout.checkoutEvent
    override val checkoutState = MutableLiveData<PaymentOrderVerificationItem?>()
    override val refreshEvents = SingleEventLiveData<Unit>()
    override val checkoutException: LiveData<CheckoutException?> = checkout.checkoutError.mapLiveData { it }
    override val restaurantId = SingleEventLiveData<Long?>()
    override val otpState = SingleEventLiveData<OtpArguments?>()
    override val otpMessage = MutableLiveData<Pair<Boolean, String>?>()
    override val itemCount = SingleEventLiveData<Int?>()
    override val snackbarEvents = SingleEventLiveData<Unit>()
    override val paymentErrorItem = SingleEventLiveData<PaymentOrderVerificationItem?>()
    override val termsClickEvents = SingleEventLiveData<Unit>()

    /** The "my order" header's button: back to the menu to add items. */
    override val onClickListener = View.OnClickListener {
        // Emits null when the cart has not loaded yet.
        takeawayDetail.value = cartState.value?.cartRestaurant
    }

    /**
     * The observers are kept in fields so that onCleared can remove the same instances. Null
     * states and errors are skipped rather than passed on.
     */
    private val stateObserver = Observer<CartReviewUi?> { state -> state?.let(::applyState) }
    private val errorObserver = Observer<ErrorResponse?> { error -> error?.let(::onError) }
    private val checkoutErrorObserver = Observer<ErrorResponse?> { error -> error?.let(::onCheckoutError) }
    private val verificationObserver = Observer<PaymentOrderVerificationItem> { onPaymentVerified(it) }
    /**
     * Guards the "shown" analytics event so it fires once per view model, even though applyState
     * runs on every cart update.
     */
    private var tracked = false

    /**
     * loadCart runs in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    init {
        cartState.observeForever(stateObserver)
        errorState.observeForever(errorObserver)
        checkout.checkoutEvent.observeForever(checkoutErrorObserver)
        checkout.verificationResult.observeForever(verificationObserver)
        repository.loadCart(viewModelScope)
    }

    private fun applyState(state: CartReviewUi) {
        orderTypes.set(state.cartRestaurantMainInfo)
        val total = state.totalBlock
        val res = resourceService.get()
        // Any service other than Delivery gets the take-away icon. The discount is formatted
        // through discount_percent; for example, a discount of 20 is passed as "20".
        serviceTabs.set(
            CartRow.Total(
                serviceIcon = if (state.selectedService is SelectableOption.Delivery) R.drawable.ic_delivery_logo else R.drawable.ic_take_away_logo,
                deliveryTime = total.dateTime,
                discount = res.getFormattedString(R.string.discount_percent, total.discount.toString()),
                // The footer shows the applied code's hint and icon once a code is on the cart; until then its promo box, which opens the promo code screen.
                shopHintPromoCode = total.promoCode.isNotEmpty(),
                promoCode = total.promoCode.ifEmpty { null },
                isCashVoucher = false,
                buttonText = res.getString(R.string.cart_review_place_order),
                buttonEnabled = total.buttonEnabled
            )
        )
        if (!tracked) {
            tracked = true
            tracker.trackCartReviewShown()
        }
    }

    /** An empty cart closes nothing: it only shows the state; invalid items ask to be cleaned. */
    private fun onError(error: ErrorResponse) {
        // Only this error code triggers the clean-cart event; other repository errors cause no
        // action here and are left to errorState's own observers.
        if (error.customErrorCode == "PENDING_CART_HAS_INVALID_ITEMS") {
            checkoutEvents.emitUnit()
        }
    }

    private fun onCheckoutError(error: ErrorResponse) {
        // Every checkout error is tracked as failed before it is routed.
        tracker.trackCheckoutFailed()
        when (error.customErrorCode) {
            // A time error becomes a title, falling back to common_error when the server gives no
            // info. OTP-required opens the OTP screen with the order-by phone; a RESULT_OK back
            // retries checkout. Any other error becomes a message, taken from the info, then the
            // throwable's message, then the generic string.
            CheckoutErrorType.ORDER_INVALID_TIME.errorMessage -> titleText.value = error.info ?: resourceService.get().getString(R.string.common_error)
            CheckoutErrorType.BOOKING_ERROR_OTP_REQUIRED.errorMessage -> otpState.value = OtpArguments(orderByViewModel.phone, OTP_REQUEST_CODE)
            else -> message.value = error.info ?: error.throwable?.message ?: resourceService.get().getString(R.string.common_error)
        }
    }

    /** Only a payment the server calls authorised, pending or received goes on to the order's page. */
    private fun onPaymentVerified(item: PaymentOrderVerificationItem) {
        // Both fields receive every verified item, whether or not it succeeded.
        checkoutState.value = item
        paymentResult.value = item
        when (item.resultCode) {
            PaymentResultCode.AUTHORISED, PaymentResultCode.PENDING, PaymentResultCode.RECEIVED -> {
                tracker.trackPaymentCompleted()
                checkoutSteps.value = item
            }
            else -> {
                // This branch covers every other code, including REFUSED, which the checkout uses
                // for unknown or missing result codes.
                tracker.trackCheckoutFailed()
                paymentErrorItem.value = item
            }
        }
    }

    /** The checkout button: the order-by phone must be valid, else the list scrolls to it. */
    override fun applyPromo() {
        val rows = cartItems.value.orEmpty()
        if (!orderByViewModel.isEnabled) {
            // Points the list at the first OrderContact row, or null when there is none, because
            // indexOfFirst returns -1. Example: rows [CartItem, CartItem, OrderContact] give 2.
            itemCount.value = rows.indexOfFirst { it is CartRow.OrderContact }.takeIf { it >= 0 }
            return
        }
        tracker.trackCheckoutStarted()
        tracker.trackPaymentStarted()
        // Passing checkoutLoading here feeds isPromoApplied, so the screen shows loading while the
        // order and payment requests run.
        checkout.processOrderAction(orderByViewModel.phone.toApi(), checkoutLoading)
    }

    /** The time-slot error dialog ("choose a new time"): back to the restaurant to pick one. */
    override fun removePromo() {
        takeawayDetailUpdates.value = cartState.value?.cartRestaurant
    }

    override fun setPromoCode(promoCode: String) {
        // Becomes null when the cart's restaurant is not loaded yet.
        promoCodeRequest.value = buildPromoRequest(promoCode)
    }

    override fun onItemAction(action: CartRow.CartItem) {
        // The restaurant may be null before the cart loads; the item sheet then receives null for
        // it.
        val detail = cartState.value?.cartRestaurant
        menuItemSelection.value = Triple(
            action.toMenuUi(action.quantity),
            CartItemInteractionSource.CartReview(tracker.createBundle()),
            detail
        )
    }

    override fun navigateTo(screen: Class<out SelectableOption?>) {
        // The cast only changes the declared type argument; the same Class object is passed on.
        @Suppress("UNCHECKED_CAST")
        repository.observeItemsOfType(viewModelScope, screen as Class<out SelectableOption>)
    }

    /** The terms link under the checkout button. */
    override fun refresh() {
        termsClickEvents.emitUnit()
    }

    override fun selectLocation(location: BelnoroLatLng) {
        // Only the coordinates are forwarded to the map.
        mapData.value = RestaurantMapData(location.lat, location.lon)
    }

    override fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    override fun showError(message: String) {
        this.message.value = message
    }

    /** The promo box: opens the promo code screen for this cart. */
    override fun onPause() {
        // The code is empty when none is applied.
        val code = cartState.value?.totalBlock?.promoCode.orEmpty()
        // Unlike promoCodeValue, the flag sent with a click is always false.
        promoCodeClicks.value = false to buildPromoRequest(code)
    }

    /** The time row: back to the restaurant to change the take-away time. */
    override fun onResume() {
        takeawayDetailUpdates.value = cartState.value?.cartRestaurant
    }

    /** The invalid-items dialog's OK: the invalid items are removed and the cart is loaded again. */
    override fun onStart() {
        repository.checkout()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK) return
        // For the address result, a missing extra reads as -1 and is turned into null.
        when (requestCode) {
            // When the extra is missing, nothing is stored, applied or tracked.
            PROMO_REQUEST_CODE -> data?.getParcelableExtra<PromoCodeItem>(EXTRA_PROMO_RESULT)?.let {
                // The code is kept in the promo repository and also applied to the cart, in that
                // order.
                promoCodeRepository.setPromoCode(it)
                repository.applyPromoCode(it)
                tracker.trackPromoApplied(false)
            }
            // Retries checkout with the same order-by check as the button.
            OTP_REQUEST_CODE -> applyPromo()
            // The address screen's new address: the delivery row selects it and asks its quotes.
            ADDRESS_REQUEST_CODE -> restaurantId.value = data?.getLongExtra(EXTRA_ADDED_ADDRESS_ID, -1L)?.takeIf { it != -1L }
        }
    }

    private fun buildPromoRequest(code: String): PromoCodeRequest? {
        // Returns null without a loaded restaurant. The guest count is fixed at 1, the activity
        // type at "order", and the language falls back to "en" when the configuration has none.
        val detail = cartState.value?.cartRestaurant ?: return null
        return PromoCodeRequest(
            code = code,
            restaurantId = detail.restaurant.id,
            guestCount = 1,
            bookedFor = detail.dateAndTime.toString(),
            discount = detail.discount,
            languageCode = config.languageLiveData.value?.code ?: "en",
            activityType = "order"
        )
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so without these removals the sources would keep the
        // view model's observers alive after it is cleared.
        cartState.removeObserver(stateObserver)
        errorState.removeObserver(errorObserver)
        checkout.checkoutEvent.removeObserver(checkoutErrorObserver)
        checkout.verificationResult.removeObserver(verificationObserver)
        super.onCleared()
    }

    private companion object {
        /**
         * The three request codes must differ from one another for handleActivityResult to tell
         * the results apart. The extra keys must match the ones the promo and address screens put
         * in their results.
         */
        const val PROMO_REQUEST_CODE = 23
        const val OTP_REQUEST_CODE = 4312
        const val EXTRA_PROMO_RESULT = "com.belnoro.feature.promocode.PROMO_CODE_RESULT"
        const val ADDRESS_REQUEST_CODE = 100
        const val EXTRA_ADDED_ADDRESS_ID = "added_address_id"
    }
}
