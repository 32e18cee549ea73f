/*
 * Singleton holding an order id, an initiated flag and a TakeAwayOrderApi for later readers; get
 * returns null until set is first called.
 */
package com.belnoro.feature.cartreview.dropin

import androidx.annotation.Keep
import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi

@Keep
object DataHolder {
    var orderId: Long? = null
        private set
    var initiated: Boolean? = null
    private var takeAwayOrderApi: TakeAwayOrderApi? = null

    fun get() = takeAwayOrderApi

    fun set(takeAwayOrderApi: TakeAwayOrderApi) {
        // The first call wins, and later calls are ignored.
        if (this.takeAwayOrderApi == null) {
            this.takeAwayOrderApi = takeAwayOrderApi
        }
    }

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }
}
