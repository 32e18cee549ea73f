/*
 * Pairs an integer id with a display name for one restaurant service.
 */
package com.belnoro.core.model.api.api

data class RestaurantService(
    val id: Int,
    val name: String
)
