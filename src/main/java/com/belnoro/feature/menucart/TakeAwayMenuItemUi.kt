package com.belnoro.feature.menucart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One take-away menu item as the menu, the item sheet and the cart show it: prices in cents, the
 * count and note already in the cart, and the cart item id (-1 when not in the cart).
 */
@Parcelize
data class TakeAwayMenuItemUi(
	val menuItemId: Long,
	val name: String,
	val imageUrl: String?,
	val description: String?,
	val hasDiscount: Boolean,
	val currencySymbol: String?,
	val originalPriceCents: Int?,
	val discountedPriceCents: Int?,
	val addedNotes: String,
	val addedCount: Int,
	val cartItemId: Long = -1,
	val justAdded: Boolean = false,
	val restaurantDiscount: Int = 0,
	val isTakeAway: Boolean = false,
	val quantity: Int? = null
) : Parcelable
