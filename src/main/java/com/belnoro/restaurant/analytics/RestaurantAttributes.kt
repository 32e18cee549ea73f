/*
 * Extension functions that build new key-to-value maps from restaurant fields for analytics
 * events. For a null city, both city keys map to null.
 */
package com.belnoro.restaurant.analytics

import com.belnoro.core.feature.restaurant.RestaurantDetailItem

/** Analytics attributes for the different restaurant events */

fun RestaurantDetailItem.viewRestaurantParameters(): Map<String, Any?> =
    mapOf(
        "af_content_id" to id,
        "af_content_type" to "product",
        "af_destination_a" to city?.name,
        "af_city" to city?.name,
        "af_preferred_price_range" to priceRate,
        "af_param_3" to primaryCuisineEnglish
    )

/**
 * The id is converted to a string, and the map's type is inferred from its values.
 */
fun RestaurantDetailItem.viewRestaurantAppboyAttribute() =
    mapOf(
        "view_rest_name" to name,
        "view_rest_id" to id.toString(),
        "view_rest_cuisine" to cuisines
    )

/**
 * Declared as Map<String, String>, so every value here is a non-null string.
 */
fun RestaurantDetailItem.favoriteRestaurantAttribute(): Map<String, String> =
    mapOf(
        "fav_rest_name" to name,
        "fav_rest_id" to id.toString(),
        "fav_rest_cuisine" to cuisines
    )
