/*
 * Pairs a category name with the menu items shown under it.
 */
package com.belnoro.feature.menucart

data class TakeAwayMenuCategoryUi(
	val name: String,
	val menuItems: List<TakeAwayMenuItemUi>
)
