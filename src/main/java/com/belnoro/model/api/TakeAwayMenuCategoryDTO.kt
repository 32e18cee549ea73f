/*
 * One named menu category holding its take-away menu items.
 */
package com.belnoro.model.api

data class TakeAwayMenuCategoryDTO(
    val menuItems: List<TakeAwayMenuItemDTO>,
    val name: String
)
