package com.evlebex.belnoro.repository.product

import xa.c_2

/**
 * Every property defaults to null, so LastInput() is a valid empty instance.
 */
data class LastInput(
    @c_2("id")
    var remarkSubId: Long? = null,
    @c_2("content")
    var content: String? = null,
)
