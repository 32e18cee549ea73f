/*
 * One area match: an id, a nullable name and a nullable restaurant count.
 */
package com.belnoro.model.search

data class SuggestAreaItem(
    val areaId: Long,
    val name: String?,
    val restaurantCounts: Int?
)
