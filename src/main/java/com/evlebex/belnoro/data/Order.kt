package com.evlebex.belnoro.data

import com.evlebex.belnoro.repository.order.OrderState
import java.util.Calendar
import xa.c_2

/**
 * Only id is non-null; every other field may be null and needs a fallback.
 */
data class Order(
        @c_2("id") val id: Long,
        @c_2("product_id") val pid: Long?,
        @c_2("bid") val bid: Long?,
        @c_2("booking_time") val bookingTime: Calendar?,
        @c_2("branch_name") val branchName: String?,
        @c_2("headcount") val headcount: Int?,
        @c_2("display_status") val displayStatus: OrderState?,
        @c_2("discount") val discount: Int?,
        @c_2("cover_image") val coverImage: String?,
        /** 是否使用了红包 */
        @c_2("used_promo") val hasApplyPromo: Boolean?
)
