/*
 * One cuisine match: an id, a nullable name and a nullable restaurant count.
 */
package com.belnoro.model.search

data class SuggestCuisineItem(
    val cuisineId: Long,
    val name: String?,
    val restaurantCounts: Int?
)
