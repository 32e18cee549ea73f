/*
 * Wraps a DealsAdyenActions payload with result details; additionalData is an org.json JSONObject,
 * unlike the action's Gson object.
 */
package com.belnoro.market.feature.dealconfirmation.DropIn

import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class DealsOrdersPaymentResult(
    val action: DealsAdyenActions,
    val additionalData: JSONObject,
    val orderId: Int,
    val pspReference: String,
    val resultCode: String
)
