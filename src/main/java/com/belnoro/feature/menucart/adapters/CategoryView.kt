/*
 * Receives the menu items of one category for display.
 */
package com.belnoro.feature.menucart.adapters

import com.belnoro.feature.menucart.TakeAwayMenuItemUi

interface CategoryView {
    fun showMenuItems(items: List<TakeAwayMenuItemUi>)
}
