/*
 * Loads one deal activation and announces which screen should show it. Creating the view model
 * starts the fetch. Each non-null item from repository.data passes through distribute, which fires
 * one single-use id event on whichever of the three id fields matches the deal's status.
 * Repository errors are exposed unchanged as status.
 */
package com.belnoro.market.feature.dealactivation.landing

import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onEachValue
import com.belnoro.market.feature.mydeals.list.MyDealsActionType
import com.belnoro.market.dealactivation.DealActivationItem
import com.belnoro.market.dealactivation.DealActivationView
import org.joda.time.DateTime

class LandingViewModel(
    private val repository: DealActivationView
) : ViewModel() {
    val redeemableIds = SingleEventLiveData<Long>()
    val unavailableIds = SingleEventLiveData<Long>()
    val redeemedIds = SingleEventLiveData<Long>()

    val deals = repository.data
        .filterNotNull()
        .onEachValue {
            distribute(it)
        }

    val status = repository.error

    init {
        repository.fetchDealActivation()
    }

    private fun DealActivationItem.isRedeemed() =
        status == MyDealsActionType.REDEEMED && !isExpired()

    private fun DealActivationItem.isUnavailable() =
        status == MyDealsActionType.BUY_AGAIN ||
            status == MyDealsActionType.TRY_AGAIN ||
            status == MyDealsActionType.SOLD_OUT ||
            isExpired()

    /**
     * Only REDEEMED deals can expire, ten minutes after redeemedAtDate; a missing date gives 0, so
     * the deal counts as expired. Redeemed at 12:00 and checked at 12:05, the diff is positive and
     * the deal is still redeemed; at 12:10 the diff is 0 and it is expired.
     */
    private fun DealActivationItem.isExpired(): Boolean {
        if (status != MyDealsActionType.REDEEMED) {
            return false
        }

        val expiryMillis = getExpiryMillis()
        val nowMillis = DateTime().millis

        val diff = expiryMillis - nowMillis
        return diff <= 0
    }

    private fun DealActivationItem.isRedeemable(): Boolean {
        return status == MyDealsActionType.REDEEM ||
            status == MyDealsActionType.CHANGE_DATE
    }

    private fun DealActivationItem.getExpiryMillis(): Long {
        return redeemedAtDate?.plusMinutes(10)?.millis ?: 0
    }

    // Routes the loaded deal to the screen that matches its state.
    fun distribute(value: DealActivationItem) {
        // Order matters: an expired REDEEMED deal is caught by isUnavailable before isRedeemed,
        // and a status matching no branch fires no event.
        when {
            value.isRedeemable() -> redeemableIds.setValue(value.id)
            value.isUnavailable() -> unavailableIds.setValue(value.id)
            value.isRedeemed() -> redeemedIds.setValue(value.id)
            value.status == MyDealsActionType.PAYMENT_PENDING -> unavailableIds.setValue(value.id)
        }
    }
}
