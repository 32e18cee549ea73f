/*
 * One neighborhood match: an id, a nullable name and a nullable restaurant count.
 */
package com.belnoro.model.search

data class SuggestNeighborhoodItem(
    val neighborhoodId: Long,
    val name: String?,
    val restaurantCounts: Int?
)
