/*
 * Top of the take-away menu: categories, which in turn hold items.
 */
package com.belnoro.model.api

data class TakeAwayMenuDTO(
    val menuCategories: List<TakeAwayMenuCategoryDTO>
)
