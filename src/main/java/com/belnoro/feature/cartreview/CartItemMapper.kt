/*
 * Converts a cart row item into the take-away menu UI model, always marking it as take-away and
 * substituting an empty string when the item has no notes.
 */
package com.belnoro.feature.cartreview

import com.belnoro.feature.menucart.TakeAwayMenuItemUi

/**
 * The caller supplies addedCount, while quantity is copied from the item itself.
 */
fun CartRow.CartItem.toMenuUi(addedCount: Int): TakeAwayMenuItemUi {
    return TakeAwayMenuItemUi(
        menuItemId = menuItemId,
        name = name,
        imageUrl = image,
        description = description,
        hasDiscount = hasDiscount,
        currencySymbol = currencySymbol,
        originalPriceCents = originalPriceCents,
        discountedPriceCents = discountedPriceCents,
        addedNotes = notes ?: "",
        addedCount = addedCount,
        cartItemId = cartItemId,
        isTakeAway = true,
        quantity = quantity
    )
}
