/*
 * Fetches a deal's remaining amount from DealsAPI and publishes it as LiveData: a mapped
 * AmountItem on success, or the ErrorResponse on failure.
 */
package com.belnoro.market.feature.dealconfirmation.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.model.api.AmountItem
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope

class DealConfirmationRepositoryImpl(private val api: DealsAPI) : DealConfirmationRepository
{
    private val statusData = MutableLiveData<ErrorResponse>()
    private val amountData = MutableLiveData<AmountItem>()

    override val data: LiveData<AmountItem> get() = amountData
    override val error: LiveData<ErrorResponse> get() = statusData

    // Does nothing, so a failed load is repeated only by calling getRemainAmount again.
    override fun retry(scope: CoroutineScope?)
    {
        //empty
    }

    override fun getRemainAmount(id: Long, date: String?)
    {
        // Mapping runs before success, so data observers receive an AmountItem rather than the
        // DTO. Values are set through value, which LiveData allows only on the main thread.
        api.getRemainAmount(id, date).enqueueWithProcessing(preProcessing = { AmountMapper.toAmountItem(it) }, success = { amountData.value = it }, fail = { statusData.value = it })
    }
}
