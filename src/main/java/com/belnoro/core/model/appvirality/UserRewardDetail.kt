/*
 * Wraps a user balance with a success flag and status code; userBalance is a var, and the JSON key
 * Message fills message.
 */
package com.belnoro.core.model.appvirality

import com.google.gson.annotations.SerializedName

data class UserRewardDetail(
    var userBalance: UserBalance? = null,
    val success: Boolean?,
    val statuscode: Int?,
    @SerializedName("Message")
    val message: String?
)
