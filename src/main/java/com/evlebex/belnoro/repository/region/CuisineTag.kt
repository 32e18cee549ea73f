package com.evlebex.belnoro.repository.region

import xa.c_2

/**
 * Both fields are nullable and default to null.
 */
data class CuisineTag(
    @c_2("id")
    val id: Long? = null,
    @c_2("name")
    val name: String? = null,
)
