/*
 * Describes one booking as parsed by Gson: the product, branch, booking time, party size, display
 * status, discount, cover image and whether a promo was used.
 */
package com.evlebex.belnoro.data

import com.evlebex.belnoro.repository.order.OrderState
import java.util.Calendar
import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so callers must handle values missing from the response.
 */
data class Order(
        @SerializedName("id") val id: Long,
        @SerializedName("product_id") val pid: Long?,
        @SerializedName("bid") val bid: Long?,
        @SerializedName("booking_time") val bookingTime: Calendar?,
        @SerializedName("branch_name") val branchName: String?,
        @SerializedName("headcount") val headcount: Int?,
        @SerializedName("display_status") val displayStatus: OrderState?,
        @SerializedName("discount") val discount: Int?,
        @SerializedName("cover_image") val coverImage: String?,
        /** 是否使用了红包 */
        @SerializedName("used_promo") val hasApplyPromo: Boolean?
)
