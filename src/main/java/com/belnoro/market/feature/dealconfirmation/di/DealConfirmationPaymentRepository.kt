/*
 * Contract for the payment side of deal confirmation. Callers supply the deal, the date and a
 * provider of the current Activity. They then observe checkout errors, request and load failures,
 * and transaction and verification state through LiveData.
 */
package com.belnoro.market.feature.dealconfirmation.di

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.adyen.checkout.core.exception.CheckoutException
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.dealconfirmation.models.PaymentVerificationItem
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import javax.inject.Provider
import org.joda.time.DateTime

interface DealConfirmationPaymentRepository
{
    // Links the caller's loading flag with the request that requestId identifies.
    fun bindLoadingFlag(requestId: Int, isLoading: ObservableField<Boolean>)

    val checkoutError: LiveData<CheckoutException>

    val requestStatus: LiveData<ErrorResponse>

    val loadStatus: LiveData<ErrorResponse>

    val checkoutState: LiveData<TransactionItem>

    val paymentState: LiveData<PaymentVerificationItem>

    fun setDeal(dealDetailItem: DealDetailItem?)

    fun setDate(date: DateTime?)

    fun setActivityProvider(activityProvider: Provider<Activity>)

    companion object
}
