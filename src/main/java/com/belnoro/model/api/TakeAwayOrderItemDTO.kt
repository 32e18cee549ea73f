/*
 * Immutable data class for one take-away order line: menu item, quantity, notes, Int prices and a
 * discount flag.
 */
package com.belnoro.model.api

data class TakeAwayOrderItemDTO(
    val coverImageURI: String,
    val description: String,
    val discountedPriceCents: Int,
    val id: Int,
    val invalid: Boolean,
    val isDiscounted: Boolean,
    val menuItemId: Int,
    val name: String,
    val notes: String,
    val priceCents: Int,
    val quantity: Int
)
