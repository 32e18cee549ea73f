package com.evlebex.belnoro.data

import xa.c_2

/**
 * The slot is kept as an unparsed string.
 */
data class TimeAndDiscount(
        @c_2("discount") val discount: Int?,
        @c_2("slot") val time: String?
)
