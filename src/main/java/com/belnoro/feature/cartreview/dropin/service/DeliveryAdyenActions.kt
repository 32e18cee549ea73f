/*
 * Payment action model whose data stays a raw Gson JsonObject; @Keep keeps its field names through
 * shrinking.
 */
package com.belnoro.feature.cartreview.dropin.service

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class DeliveryAdyenActions(
    val method: String,
    val paymentMethodType: String,
    val data: JsonObject,
    val type: String,
    val url: String
)
