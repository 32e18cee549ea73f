/*
 * Reports whether a deal's redemption has expired or falls in an exception window.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

data class DealRedeemStatus(
    @SerializedName("isExpired") val isExpired: Boolean? = false,
    @SerializedName("isInExceptionWindow") val isInExceptionWindow: Boolean? = false
)
