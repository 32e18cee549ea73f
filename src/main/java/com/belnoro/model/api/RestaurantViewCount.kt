/*
 * Wraps a single view count that may be null when absent.
 */
package com.belnoro.model.api

data class RestaurantViewCount(
    val count: Int?
)
