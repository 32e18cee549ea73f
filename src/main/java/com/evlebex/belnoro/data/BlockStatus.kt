package com.evlebex.belnoro.data

import xa.c_2

/**
 * blocked may be null, so compare it with true rather than unwrapping it.
 */
data class BlockStatus(
    @c_2("is_blocked")
    var blocked: Boolean?
)
