/*
 * Mutable Gson model pairing an optional remark sub id with optional content.
 */
package com.evlebex.belnoro.repository.product

import com.google.gson.annotations.SerializedName

data class LastInput(
    @SerializedName("id")
    var remarkSubId: Long? = null,
    @SerializedName("content")
    var content: String? = null,
)
