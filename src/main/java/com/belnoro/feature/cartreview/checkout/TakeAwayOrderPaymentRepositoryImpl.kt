package com.belnoro.feature.cartreview.checkout

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.redirect.RedirectComponent
import com.belnoro.core.common.LifecycleAwareProvider
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.cartreview.dropin.DataHolder
import com.belnoro.feature.menucart.MenuCartTracker
import com.belnoro.market.model.PaymentResultCode
import com.belnoro.model.api.TakeAwayOrderDTO
import com.belnoro.model.api.TakeAwayOrderRequest
import com.belnoro.model.api.TakeAwayOrderVerificationDTO
import com.belnoro.model.api.TakeAwayOrderVerificationRequest

/**
 * Checks the cart out: creates the take-away order for the current cart, keeps its id and the API
 * for the Drop-in payment service, then asks the server for the payment result of the order with
 * the payload the Drop-in sheet gave (none, when no sheet ran). The result arrives through
 * verificationResult; a failed request through checkoutEvent.
 */
class TakeAwayOrderPaymentRepositoryImpl(
    private val takeAwayOrderApi: TakeAwayOrderApi,
    private val menuCartTracker: MenuCartTracker,
    private val userService: UserRepository,
    private val configService: AppConfiguration,
    private val locationService: BelnoroLocationServices,
    private val cartService: CartRepository,
    private val activityProvider: LifecycleAwareProvider<Activity>
) : CheckoutViewModel {

    override var order: CheckoutOrder? = null
        private set
    override val checkoutEvent = MutableLiveData<ErrorResponse?>()
    override val checkoutError = MutableLiveData<CheckoutException>()
    override val verificationResult = MutableLiveData<PaymentOrderVerificationItem>()

    /**
     * actionState is the phone the order is placed with; callback turns true while the requests
     * run and false when they end either way.
     */
    override fun processOrderAction(actionState: String, callback: MutableLiveData<Boolean>) {
        val cart = cartService.cart.value
        val user = userService.getUser().value
        val location = locationService.getLocation().value
        val returnUrl = activityProvider.get()?.let { RedirectComponent.getReturnUrl(it) }.orEmpty()
        val request = TakeAwayOrderRequest(
            cartId = cart?.cartId ?: cartService.cartId,
            phone = actionState.ifEmpty { null },
            email = user?.primaryEmail?.email.orEmpty(),
            lat = location?.latitude,
            lon = location?.longitude,
            firstName = user?.firstName.orEmpty(),
            returnUrl = returnUrl,
            token = "",
            quoteId = cart?.quoteId
        )
        callback.value = true
        DataHolder.set(takeAwayOrderApi)
        takeAwayOrderApi.createTakeAwayOrder(request).enqueueWithCallback(
            onSuccess = { created ->
                order = CheckoutOrder(created.id)
                DataHolder.setOrderId(created.id)
                verifyPayment(created, activityProvider.get()?.intent?.let { DropIn.getDropInResultFromIntent(it) }, callback)
            },
            onError = {
                callback.value = false
                checkoutEvent.value = it
            }
        )
    }

    private fun verifyPayment(created: TakeAwayOrderDTO, payload: String?, callback: MutableLiveData<Boolean>) {
        takeAwayOrderApi.verifyTakeAwayOrderPayment(created.id, TakeAwayOrderVerificationRequest(payload.orEmpty()))
            .enqueueWithCallback(
                onSuccess = { result ->
                    callback.value = false
                    verificationResult.value = result.toItem(created.id)
                },
                onError = {
                    callback.value = false
                    checkoutEvent.value = it
                }
            )
    }

    /** A result code the app does not know (or none) counts as refused: the order is not paid. */
    private fun TakeAwayOrderVerificationDTO.toItem(orderId: Long) = PaymentOrderVerificationItem(
        orderId = orderId,
        merchantReference = merchantReference,
        paymentMethod = paymentMethod,
        pspReference = pspReference,
        refusalReason = refusalReason,
        refusalReasonCode = refusalReasonCode,
        resultCode = PaymentResultCode.values().firstOrNull { it.name.equals(resultCode, true) } ?: PaymentResultCode.REFUSED,
        shopperLocale = shopperLocale
    )
}
