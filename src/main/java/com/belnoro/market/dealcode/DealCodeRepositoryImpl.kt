/*
 * Sends a code to activate one transaction through the deals API and publishes the outcome as
 * LiveData. activateTransaction sets loading to true, cancels any earlier call and enqueues a new
 * one. On success it clears loading and posts the mapped TransactionItem to confirmation. On
 * failure it clears loading and emits the error through errorEvents. data and error re-expose
 * confirmation and errorEvents to meet the ErrorRepository contract.
 */
package com.belnoro.market.dealcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import com.belnoro.market.model.api.TransactionDTO
import com.belnoro.market.model.request.ActivateTransactionRequest
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

class DealCodeRepositoryImpl(
        override val transactionId: Long,
        private val api: DealsAPI) : DealCodeRepository {

    /**
     * Holds the latest request so that a new activation can cancel it before sending another.
     */
    private var activeCall: Call<TransactionDTO>? = null
    private val errorEvents = SingleEventLiveData<ErrorResponse>()

    override val confirmation: MutableLiveData<TransactionItem> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    override val data: LiveData<TransactionItem>
        get() = confirmation

    override val error: LiveData<ErrorResponse>
        get() = errorEvents

    /**
     * Does nothing, so a failed activation is repeated only by calling activateTransaction again.
     */
    override fun retry(scope: CoroutineScope?) {
        //nothing to retry
    }

    override fun activateTransaction(code: String) {

        loading.value = true

        val activateTransactionRequest = ActivateTransactionRequest(code)
        // Cancel possible active requests
        activeCall?.cancel()
        // Make activation request
        api.activateTransaction(transactionId, activateTransactionRequest)
                .also {
                    activeCall = it
                }
                ?.enqueueWithProcessing(
                        { transactionResponse ->
                            transactionResponse?.toDealConfirmation(null)
                        },
                        { transaction ->
                            loading.value = false
                            confirmation.value = transaction
                        },
                        fail = {
                            loading.value = false
                            errorEvents.value = it
                        })
    }
}
