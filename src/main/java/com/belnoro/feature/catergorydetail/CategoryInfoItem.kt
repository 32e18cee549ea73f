/*
 * Holds one category's name plus its optional count, description, image and product.
 */
package com.belnoro.feature.catergorydetail

/**
 * The internal constructor limits creation to this module, and only name is non-null.
 */
data class CategoryInfoItem internal constructor(
    val restaurantCount: Int?,
    val name: String,
    val description: String?,
    val image: String?,
    val product: String?
)
