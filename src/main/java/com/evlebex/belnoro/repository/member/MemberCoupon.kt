/*
 * Gson model for a member coupon: each property is filled from the JSON key in its SerializedName
 * and is nullable, so a missing key leaves it null.
 */
package com.evlebex.belnoro.repository.member

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from property names, e.g. "times" fills claimedCount and "remain_times" fills
 * remainingCount.
 */
data class MemberCoupon(
    @field:SerializedName("code_id")
    val codeId: Long?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("end_at")
    val endAt: String?,
    @field:SerializedName("times")
    val claimedCount: Int?,
    @field:SerializedName("remain_times")
    val remainingCount: Int?,
    @field:SerializedName("path")
    val path: String?,
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("condition")
    val condition: String?,
)
