package com.evlebex.belnoro.repository.order

import xa.c_2

/**
 * Generated equals still compares all three properties, so equal instances get equal hash codes.
 */
data class ReBookingRequestBody(
    @c_2("headcount")
    val headcount: Int,
    @c_2("discount")
    val discount: Int,
    @c_2("slot")
    val slot: String
) {
    // Hash and text use the order headcount, slot, discount
    override fun hashCode(): Int = (headcount.hashCode() * 31 + slot.hashCode()) * 31 + discount.hashCode()

    override fun toString(): String = "ReBookingRequestBody(headcount=$headcount, slot=$slot, discount=$discount)"
}
