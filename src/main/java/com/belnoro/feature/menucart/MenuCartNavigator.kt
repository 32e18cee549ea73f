/*
 * Declares the menu screen's three navigation actions: sign-in, the item dialog for a given
 * interaction source, and cart review.
 */
package com.belnoro.feature.menucart

import com.belnoro.feature.menuadd.CartItemInteractionSource

interface MenuCartNavigator {
    fun openLogin()

    fun openItemDialog(
        item: TakeAwayMenuItemUi,
        source: CartItemInteractionSource
    )

    fun openCartReview()
}
