/*
 * Defines the checkout view model: the current order and observable streams for error responses,
 * payment-library exceptions and payment verification results. processOrderAction reports its
 * outcome through a MutableLiveData<Boolean> that the caller supplies.
 */
package com.belnoro.feature.cartreview.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.core.exception.CheckoutException
import com.belnoro.core.error.ErrorResponse

interface CheckoutViewModel {
    val order: CheckoutOrder?
    val checkoutEvent: LiveData<ErrorResponse?>
    val checkoutError: LiveData<CheckoutException>
    val verificationResult: LiveData<PaymentOrderVerificationItem>
    fun processOrderAction(actionState: String, callback: MutableLiveData<Boolean>)

    companion object
}
