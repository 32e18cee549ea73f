/*
 * Describes one redeem exception window as start and end strings from JSON.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

data class RedeemExceptionWindowsItem(
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null
)
