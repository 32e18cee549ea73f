/*
 * Gson-serialized request body holding one outlet code under the JSON key "outletCode".
 */
package com.belnoro.market.model.request

import com.google.gson.annotations.SerializedName

data class ActivateTransactionRequest(
    @SerializedName("outletCode")
    val outletCode: String
)
