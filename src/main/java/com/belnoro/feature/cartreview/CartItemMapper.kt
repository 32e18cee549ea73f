package com.belnoro.feature.cartreview

import com.belnoro.feature.menucart.TakeAwayMenuItemUi

fun CartRow.CartItem.toMenuUi(addedCount: Int): TakeAwayMenuItemUi {
    return TakeAwayMenuItemUi(
        id = menuItemId,
        name = itemName,
        image = image,
        description = description,
        hasDiscount = hasDiscount,
        currencySymbol = currencySymbol,
        originalPriceCents = originalPriceCents,
        discountedPriceCents = discountedPriceCents,
        notes = notes ?: "",
        addedCount = addedCount,
        cartItemId = cartItemId,
        isTakeAway = true,
        quantity = quantity
    )
}
