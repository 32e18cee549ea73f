/*
 * Maps a menu item DTO to its UI model; the cart fields default to an item that is not yet in the
 * cart.
 */
package com.belnoro.feature.menucart

import com.belnoro.model.api.TakeAwayMenuItemDTO

fun TakeAwayMenuItemDTO.toUi(
	restaurantDiscount: Int,
	note: String? = "",
	justAdded: Boolean = false,
	count: Int = 0,
	cartItemId: Long = -1
) = TakeAwayMenuItemUi(
	menuItemId = menuItemId,
	name = name.orEmpty(),
	imageUrl = coverImage,
	description = description,
	hasDiscount = discountedPriceCents != originalPriceCents,
	currencySymbol = currencySymbol,
	originalPriceCents = originalPriceCents,
	discountedPriceCents = discountedPriceCents,
	addedNotes = note.orEmpty(),
	addedCount = count,
	cartItemId = cartItemId,
	justAdded = justAdded,
	restaurantDiscount = restaurantDiscount
)
