/*
 * Holds two non-null counts that both default to zero, so it can be built without arguments.
 */
package com.belnoro.core.model.api.api

data class RestaurantsFilterCount(
    val count: Int = 0,
    val totalCount: Int = 0
)
