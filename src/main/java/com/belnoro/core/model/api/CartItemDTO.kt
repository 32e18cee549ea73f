/*
 * Holds one cart line, with its prices stored as whole cents in Int fields.
 */
package com.belnoro.core.model.api

import com.google.gson.annotations.SerializedName

data class CartItemDTO(
    @SerializedName("id")
    val cartItemId: Long,
    val menuItemId: Long,
    val invalid: Boolean,
    val notes: String?,
    val priceCents: Int,
    val quantity: Int,
    val discountedPriceCents: Int,
    val isDiscounted: Boolean,
    val coverImageURI: String?,
    val description: String?,
    val name: String
)
