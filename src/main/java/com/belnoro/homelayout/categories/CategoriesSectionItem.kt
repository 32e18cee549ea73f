/*
 * Holds one category card loaded from a section endpoint, with its index, restaurant count and
 * panel-wide total.
 */
package com.belnoro.homelayout.categories

data class CategoriesSectionItem(
    val id: Long,
    val position: Int,
    val title: String,
    val restaurantCount: Int,
    val categoryPanelTotalCount: Int,
    val description: String,
    val imageUrl: String,
    val product: String,
    val moduleType: String,
    val categoryUrl: String
)
