/*
 * Holds a promo code id, title, usage rate and end time, the last two kept as plain strings.
 */
package com.evlebex.belnoro.data.reservation

import com.google.gson.annotations.SerializedName

data class RecommendPromo(
    @SerializedName("promo_code_id")
    var id: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("usage_rate")
    var usageRate: String? = null,
    @SerializedName("end_at")
    var expiredTime: String? = null,
)
