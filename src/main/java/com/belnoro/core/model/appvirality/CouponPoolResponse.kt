/*
 * Gson-parsed list of campaigns with a success flag and status code; the JSON key Message fills
 * message.
 */
package com.belnoro.core.model.appvirality

import com.google.gson.annotations.SerializedName

data class CouponPoolResponse(
    val campaigns: List<Campaign>?,
    val success: Boolean?,
    val statuscode: Int?,
    @SerializedName("Message")
    val message: String? = null
)
