/*
 * One atmosphere match: an id, a nullable name and a nullable restaurant count.
 */
package com.belnoro.model.search

data class SuggestAtmosphereItem(
    val atmosphereId: Long,
    val name: String?,
    val restaurantCounts: Int?
)
