/*
 * Holds a restaurant title, a neighborhood-and-cuisines string and an optional distance.
 */
package com.belnoro.feature.cartreview

data class CartRestaurantMainInfo(
        val title: String,
        val neighborhoodAndCuisines: String,
        val distance: Float?

)
