/*
 * Pairs a discount value with a slot string, as Gson reads them.
 */
package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName

data class DiscountTimeSlot(
    @SerializedName("discount") var discount: Double?,
    @SerializedName("slot") var slot: String?
)
