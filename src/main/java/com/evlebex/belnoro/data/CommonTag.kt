package com.evlebex.belnoro.data

import xa.c_2

/**
 * Branch reuses this for facilities, cuisines, atmospheres, languages, payments, diets and region.
 */
data class CommonTag(
    @c_2("id")
    var id: Long?,
    @c_2("name")
    var name: String?
)
