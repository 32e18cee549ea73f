/*
 * Holds one promo tag that Gson maps from the JSON keys title and usage_rate, both kept as
 * nullable strings.
 */
package com.evlebex.belnoro.repository.product

import com.google.gson.annotations.SerializedName

data class PromoTag(
    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("usage_rate")
    val usageRate: String? = null
)
