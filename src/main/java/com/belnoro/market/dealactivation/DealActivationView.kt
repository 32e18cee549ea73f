/*
 * Defines the contract between the deal activation screen and the object that holds its state. The
 * loaded DealActivationItem comes through ErrorRepository, and redeem status, date-change outcome
 * and loading flag are exposed as LiveData. It also accepts fetch, date update, dismiss and start
 * commands.
 */
package com.belnoro.market.dealactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.model.api.DealRedeemStatus
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime

interface DealActivationView : ErrorRepository<DealActivationItem> {
    val redeemStatus: LiveData<DealRedeemStatus>

    /** True once a date update succeeded, false when it failed. */
    val dateChanged: LiveData<Boolean>

    fun updateDealActivation(newDate: DateTime)

    val loading: MutableLiveData<Boolean>

    fun fetchDealActivation()

    fun dismiss()

    fun start(scope: CoroutineScope)

}
