/*
 * Marks an order as abandoned by calling updateTakeAwayOrder with the status "abandoned".
 */
package com.belnoro.feature.cartreview.dropin.service

import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi
import com.belnoro.model.api.UpdateTakeAwayOrderRequest

object AbandonedOrderUpdater {
    fun abandonOrder(orderId: Long?, api: TakeAwayOrderApi?) {
        sendAbandonRequest(orderId, api)
    }

    private fun sendAbandonRequest(orderId: Long?, api: TakeAwayOrderApi?) {
        // Nothing is sent when api is null, but a null orderId with a non-null api throws. Both
        // callbacks are empty, so the response is not handled.
        api?.updateTakeAwayOrder(orderId!!, UpdateTakeAwayOrderRequest("abandoned"))
            ?.enqueueWithCallback({}, null, { })
    }
}
