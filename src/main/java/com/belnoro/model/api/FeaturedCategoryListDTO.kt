/*
 * Holds a featured category with its restaurants, parsed from JSON. Every field may be null, and
 * the JSON key mobileImageUrl fills imageUrl.
 */
package com.belnoro.model.api

import com.belnoro.core.model.api.api.RestaurantDTO
import com.google.gson.annotations.SerializedName

data class FeaturedCategoryListDTO(
    val cityId: Int?,
    val restaurantCount: Int?,
    val description: String?,
    val isActive: Boolean?,
    val languageCode: String?,
    val name: String?,
    val product: String?,
    @SerializedName("mobileImageUrl") val imageUrl: String?,
    val restaurants: List<RestaurantDTO>? = null
)
