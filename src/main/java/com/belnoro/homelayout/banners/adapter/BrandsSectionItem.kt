/*
 * One brand tile. position is 1-based, and a missing total count is stored as 0.
 */
package com.belnoro.homelayout.banners.adapter

data class BrandsSectionItem(
    val id: Long,
    val position: Int,
    val title: String,
    val restaurantCount: Int,
    val description: String,
    val brandUrl: String,
    val type: String,
    val categoryPanelTotalCount: Int
)
