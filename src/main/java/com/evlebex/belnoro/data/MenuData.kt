package com.evlebex.belnoro.data

import xa.c_2

/**
 * Prices are strings; parse them before comparing or summing.
 */
data class MenuData(
        @c_2("id") val id: Int?,
        @c_2("item") val item: String?,
        @c_2("discount_price") val discountPrice: String?,
        @c_2("original_price") val originalPrice: String?
)
