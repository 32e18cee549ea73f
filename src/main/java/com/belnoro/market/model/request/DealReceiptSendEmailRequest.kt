/*
 * Gson-serialized request body holding one recipient string under the JSON key "recipient".
 */
package com.belnoro.market.model.request

import com.google.gson.annotations.SerializedName

data class DealReceiptSendEmailRequest(
    @SerializedName("recipient")
    val recipient: String
)
