/*
 * Plain data carrier whose data field stays an untyped Gson JsonObject, and @Keep preserves the
 * class through code shrinking.
 */
package com.belnoro.market.feature.dealconfirmation.DropIn

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class DealsAdyenActions(
    val method: String,
    val paymentMethodType: String,
    val data: JsonObject,
    val type: String,
    val url: String
)
