/*
 * Holds a deal's redeem rules as Gson reads them from JSON: total amount, daily limit, redeem days
 * and exception windows.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

/**
 * Both lists and their elements are nullable, so callers must handle a null list and skip null
 * entries.
 */
data class RedeemRules(
    @SerializedName("total_amount")
    val totalAmount: Int? = null,

    @SerializedName("dealId")
    val dealId: Int? = null,

    @SerializedName("redeemExceptionWindows")
    val redeemExceptionWindows: List<RedeemExceptionWindowsItem?>? = null,

    @SerializedName("redeemDays")
    val redeemDays: List<String?>? = null,

    @SerializedName("daily_limit")
    val dailyLimit: Int? = null,

)
