package com.evlebex.belnoro.repository.product

import xa.c_2

/**
 * Both fields default to null, so missing keys never fail parsing.
 */
data class PromoTag(
    @field:c_2("title")
    val title: String? = null,

    @field:c_2("usage_rate")
    val usageRate: String? = null
)
