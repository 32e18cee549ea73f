package com.evlebex.belnoro.data.maplist

import serialization.JsonName

/**
 * Reads the count from the JSON key total_count.
 */
data class RestaurantTotalCount(
    @JsonName("total_count")
    val totalCount: Int?
)
