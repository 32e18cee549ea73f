/*
 * Moves between deal screens from a given activity. Both open methods start the target screen with
 * a transaction id and finish the current activity; they differ only in the order of those two
 * steps.
 */
package com.belnoro.market.feature.dealcode.qr

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity
import com.belnoro.market.feature.dealcode.pin.DealPinCodeActivity

class DealNavigator(private val activity: AppCompatActivity) {

    fun finishActivity() {
        activity.finish()
    }

    fun openActivatedDeal(transactionId: Long) {
        finishActivity()
        ActivatedDealActivity.start(activity, transactionId)
    }

    fun openPinEntry(transactionId: Long) {
        DealPinCodeActivity.start(activity, transactionId)
        finishActivity()
    }
}
