/*
 * Holds one restaurant image as an integer id paired with its URL string.
 */
package com.belnoro.core.model.api.api

data class RestaurantImage(
        val id: Int,
        val url: String
)
