/*
 * One take-away menu item; only menuItemId is non-nullable, and both prices are integer cent
 * values.
 */
package com.belnoro.model.api

data class TakeAwayMenuItemDTO(
    val coverImage: String?,
    val description: String?,
    val discountedPriceCents: Int?,
    val currencySymbol: String?,
    val currencyCode: String?,
    val menuItemId: Long,
    val name: String?,
    val originalPriceCents: Int?
)
