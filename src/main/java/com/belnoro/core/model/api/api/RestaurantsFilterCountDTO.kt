/*
 * Carries the same two counts as nullable values that default to null, keeping a missing value
 * distinct from zero.
 */
package com.belnoro.core.model.api.api

data class RestaurantsFilterCountDTO(
    val count: Int? = null,
    val totalCount: Int? = null
)
