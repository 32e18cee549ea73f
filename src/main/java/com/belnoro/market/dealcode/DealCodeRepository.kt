/*
 * Declares the contract for activating a transaction with a code and exposing its confirmation,
 * loading state and errors.
 */
package com.belnoro.market.dealcode

import androidx.lifecycle.LiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem

interface DealCodeRepository : ErrorRepository<TransactionItem> {

    val confirmation: LiveData<TransactionItem>

    val loading: LiveData<Boolean>

    val transactionId: Long

    fun activateTransaction(code: String)
}
