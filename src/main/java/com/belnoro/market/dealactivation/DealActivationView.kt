package com.belnoro.market.dealactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.model.api.DealRedeemStatus
import org.joda.time.DateTime

/**
 * Adds redeem status, processing state and refresh to ErrorRepository's DealActivationItem
 * contract.
 */
interface DealActivationView : ErrorRepository<DealActivationItem> {
    fun getRedeemStatus(): LiveData<DealRedeemStatus>

    fun updateRedeemedAt(redeemedAt: DateTime)

    fun getProcessingState(): MutableLiveData<Boolean>

    fun refresh()

    fun dismiss()

}
