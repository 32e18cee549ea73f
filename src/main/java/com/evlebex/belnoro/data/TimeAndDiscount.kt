/*
 * Pairs a time slot string, read from the JSON key slot, with its discount.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class TimeAndDiscount(
        @SerializedName("discount") val discount: Int?,
        @SerializedName("slot") val time: String?
)
