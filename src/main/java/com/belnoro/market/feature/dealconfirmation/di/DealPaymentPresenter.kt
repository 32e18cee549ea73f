/*
 * Builds one transaction request from state stored beforehand through setDeal, setDate and
 * setActivityProvider, so those setters must run before bindLoadingFlag, which reads them at call
 * time. The request also takes the current location and the city and language values from
 * configuration. DealsDataHolder is shared with other code: it gets the API before the call and
 * the order id after a successful one. The response is turned into a TransactionItem that carries
 * the locally held deal.
 */
package com.belnoro.market.feature.dealconfirmation.di

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.redirect.RedirectComponent
import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.dealconfirmation.DropIn.DealsDataHolder
import com.belnoro.market.feature.dealconfirmation.models.PaymentVerificationItem
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import com.belnoro.market.feature.mydeals.list.toDealAction
import com.belnoro.market.model.api.NewTransactionDTO
import com.belnoro.market.model.request.TransactionRequest
import com.belnoro.market.service.deals.DealsAPI
import javax.inject.Provider
import org.joda.time.DateTime

/**
 * Starts a purchase: creates the transaction for the chosen deal, day and quantity, keeps its id
 * and the API for DealsPaymentService, and hands the transaction on through checkoutState. The
 * payment itself belongs to Drop-in; a failed request arrives through requestStatus.
 */
internal class DealPaymentPresenter(
    private val api: DealsAPI,
    private val userService: UserRepository,
    private val configService: AppConfiguration,
    private val locationService: BelnoroLocationServices
) : DealConfirmationPaymentRepository {

    /**
     * The deal being bought. While it is null, bindLoadingFlag sends no request.
     */
    private var deal: DealDetailItem? = null
    /**
     * The chosen redemption day, sent as a formatted long date. A null date sends a null redeemOn.
     */
    private var date: DateTime? = null
    /**
     * The Activity is fetched only when the request is built, to get the redirect return URL. With
     * no provider, the return URL is empty.
     */
    private var activityProvider: Provider<Activity>? = null

    override val checkoutError = MutableLiveData<CheckoutException>()
    override val requestStatus = MutableLiveData<ErrorResponse>()
    override val loadStatus = MutableLiveData<ErrorResponse>()
    /**
     * Gets the created transaction, mapped with the deal that was held when the request was sent.
     */
    override val checkoutState = MutableLiveData<TransactionItem>()
    override val paymentState = MutableLiveData<PaymentVerificationItem>()

    override fun setDeal(dealDetailItem: DealDetailItem?) {
        deal = dealDetailItem
    }

    override fun setDate(date: DateTime?) {
        this.date = date
    }

    override fun setActivityProvider(activityProvider: Provider<Activity>) {
        this.activityProvider = activityProvider
    }

    /**
     * requestId is the quantity bought. Without a deal nothing is sent; isLoading turns false when
     * the request ends either way.
     */
    override fun bindLoadingFlag(requestId: Int, isLoading: ObservableField<Boolean>) {
        // `return isLoading.set(false)` returns Unit. It clears a flag the caller may already have
        // raised, so the spinner does not stay on when there is no deal.
        val item = deal ?: return isLoading.set(false)
        // Reads the current value without observing it. If no location is known yet, lat and lon
        // are null.
        val location = locationService.getLocation().value
        // The total is the unit price times the quantity. For example, a discountedPrice of "1500"
        // with quantity 2 gives 3000. A null or non-numeric price gives 0.
        val request = TransactionRequest(
            userId = userService.pendingCount,
            dealId = item.id,
            redeemOn = date?.formatLongDate(),
            quantity = requestId,
            totalPriceCents = (item.discountedPrice?.toIntOrNull() ?: 0) * requestId,
            lat = location?.latitude,
            lon = location?.longitude,
            countryCode = configService.cityLiveData.value?.country?.code,
            shopperLocale = configService.languageLiveData.value?.code,
            token = "",
            returnUrl = activityProvider?.get()?.let { RedirectComponent.getReturnUrl(it) }.orEmpty()
        )
        // Set before the request is sent, so the holder has the API even while the call is still
        // pending.
        DealsDataHolder.set(api)
        // Both callbacks clear the loading flag. Success stores the order id only when the
        // response has one, then publishes the item. An error posts its ErrorResponse to
        // requestStatus.
        api.createTransaction(request).enqueueWithCallback(
            onSuccess = { transaction ->
                isLoading.set(false)
                transaction.id?.let { DealsDataHolder.setOrderId(it) }
                checkoutState.value = transaction.toTransactionItem(item)
            },
            onError = {
                isLoading.set(false)
                requestStatus.value = it
            }
        )
    }

    /**
     * String dates become DateTime, and status is mapped with the redeemOn date. redeemCodes
     * starts empty, and only the city's English name is kept.
     */
    private fun NewTransactionDTO.toTransactionItem(item: DealDetailItem) = TransactionItem(
        userId = userId,
        dealId = dealId,
        redeemOn = redeemOn?.let { DateTime(it) },
        quantity = quantity,
        totalPriceCents = totalPriceCents,
        lat = lat,
        lon = lon,
        id = id,
        deal = item,
        status = status?.toDealAction(null, redeemOn),
        createdAt = createdAt?.let { DateTime(it) },
        redeemCodes = emptyList(),
        paymentSession = paymentSession,
        cityEnglishName = city?.englishName
    )
}
