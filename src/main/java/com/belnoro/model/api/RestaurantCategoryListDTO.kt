/*
 * Holds a restaurant category parsed by Gson; JSON key mobileImageUrl fills image, and restaurants
 * may be null.
 */
package com.belnoro.model.api

import com.belnoro.core.model.api.api.RestaurantDTO
import com.google.gson.annotations.SerializedName

data class RestaurantCategoryListDTO(
    val id: Int = 0,
    val restaurantCount: Int?,
    val product: String?,
    val description: String?,
    val name: String,
    @SerializedName("mobileImageUrl")val image: String?,
    val restaurants: List<RestaurantDTO>? = null
)
