package com.evlebex.belnoro.repository.region

import xa.c_2

/**
 * Both fields are nullable, so a slot may come without a discount value.
 */
data class DiscountTimeSlot(
    @c_2("discount") var discount: Double?,
    @c_2("slot") var slot: String?
)
