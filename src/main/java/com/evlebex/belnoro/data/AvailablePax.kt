package com.evlebex.belnoro.data

import xa.c_2

/**
 * Both fields default to null, so it can be built with no arguments.
 */
data class AvailablePax(
    @c_2("headcount")
    var headCount: List<Int>? = null,
    @c_2("default")
    var default: Int? = null
)
