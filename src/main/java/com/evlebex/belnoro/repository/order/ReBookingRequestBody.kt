/*
 * Describes a rebooking request body for Gson with headcount, discount and slot.
 */
package com.evlebex.belnoro.repository.order

import com.google.gson.annotations.SerializedName

data class ReBookingRequestBody(
    @SerializedName("headcount")
    val headcount: Int,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("slot")
    val slot: String
) {
    // Hash and text use the order headcount, slot, discount
    override fun hashCode(): Int = (headcount.hashCode() * 31 + slot.hashCode()) * 31 + discount.hashCode()

    /**
     * Lists slot before discount, matching the custom hashCode order; equals is still the
     * generated one.
     */
    override fun toString(): String = "ReBookingRequestBody(headcount=$headcount, slot=$slot, discount=$discount)"
}
