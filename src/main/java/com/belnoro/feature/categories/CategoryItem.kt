/*
 * Display model for one category, built from a DTO with a 1-based position.
 */
package com.belnoro.feature.categories

data class CategoryItem(
    val id: Long,
    val position: Int,
    val title: String,
    val restaurantCount: Int,
    val description: String,
    val imageUrl: String
)
