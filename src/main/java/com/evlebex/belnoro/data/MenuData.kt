/*
 * Describes one menu entry with its item name and both prices, which are kept as strings exactly
 * as received.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class MenuData(
        @SerializedName("id") val id: Int?,
        @SerializedName("item") val item: String?,
        @SerializedName("discount_price") val discountPrice: String?,
        @SerializedName("original_price") val originalPrice: String?
)
