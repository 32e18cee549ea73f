/*
 * Gson-serialized request body holding one opaque payload string under the JSON key "payload".
 */
package com.belnoro.market.model.request

import com.google.gson.annotations.SerializedName

data class VerifyPaymentRequest(
    @SerializedName("payload")
    val payload: String
)
