/*
 * Payment result wrapping a DeliveryAdyenActions; additionalData is an org.json JSONObject, not a
 * Gson JsonObject like action.data.
 */
package com.belnoro.feature.cartreview.dropin.service

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class OrdersPaymentResult(
    val action: DeliveryAdyenActions,
    val additionalData: JSONObject,
    val orderId: Int,
    val pspReference: String,
    val resultCode: String
)
