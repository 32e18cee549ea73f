/*
 * Process-wide singleton that holds one shared DealsAPI along with order state. The API can be
 * stored only once, while the order id and popup flag change through their setter methods.
 */
package com.belnoro.market.feature.dealconfirmation.DropIn

import androidx.annotation.Keep
import com.belnoro.market.service.deals.DealsAPI

@Keep
object DealsDataHolder {

    var orderId: Long? = null
        private set
    var popUpInitiated: Boolean? = null
        private set
    var initiated: Boolean? = null

    private var dealsApi: DealsAPI? = null

     fun get(): DealsAPI? {
        return dealsApi
    }

    fun set(dealsApi: DealsAPI) {

        // Later calls are ignored, so the first instance stays in place.
        if (this.dealsApi === null) {
            this.dealsApi = dealsApi
        }
    }

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }

    fun setPopUpInititated(popUpInitiated: Boolean?) {
        this.popUpInitiated = popUpInitiated
    }
}
