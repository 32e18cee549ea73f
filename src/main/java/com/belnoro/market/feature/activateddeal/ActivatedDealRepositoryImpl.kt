/*
 * Fetches a transaction's details from the deals API and publishes them as LiveData.
 * getTransaction enqueues the call. A response is converted to an ActivatedDealItem using the
 * context and set on data, while a failure is set on error as an ErrorResponse. Observers only get
 * read-only data and error views of the private mutable holders.
 */
package com.belnoro.market.feature.activateddeal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.feature.activateddeal.model.ActivatedDealItem
import com.belnoro.market.dealactivation.toActivatedDeal
import com.belnoro.market.service.deals.DealsAPI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ActivatedDealRepositoryImpl @Inject constructor(
    private val api: DealsAPI,
    private val service: UserRepository,
    val context: Context
) : ActivatedDealRepository {

    private val errorLiveData = MutableLiveData<ErrorResponse>()
    private val transactionLiveData = MutableLiveData<ActivatedDealItem>()

    override val data: LiveData<ActivatedDealItem> get() = transactionLiveData
    override val error: LiveData<ErrorResponse> get() = errorLiveData

    override fun retry(scope: CoroutineScope?) {

    }

    override fun getTransaction(transactionId: Long) {
        // The request takes the user repository's pendingCount alongside the transaction id.
        val call = api.getTransactionDetails(service.pendingCount, transactionId)
        call.enqueueWithProcessing(
                preProcessing = { data -> data.toActivatedDeal(context) },
                success = transactionLiveData::setValue,
                fail = errorLiveData::setValue
        )
    }
}
