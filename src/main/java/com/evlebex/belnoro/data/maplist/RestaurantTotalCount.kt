/*
 * Gson model for the JSON total_count field, which is null when absent.
 */
package com.evlebex.belnoro.data.maplist

import com.google.gson.annotations.SerializedName

data class RestaurantTotalCount(
    @SerializedName("total_count")
    val totalCount: Int?
)
