/*
 * Gson-mapped remaining amount for one date. The date stays a raw string, and either field may be
 * null.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

data class CountsItem(
    @SerializedName("dealDate")
    val dealDate: String? = null,
    @SerializedName("remainAmount")
    val remainAmount: Int? = null
)
