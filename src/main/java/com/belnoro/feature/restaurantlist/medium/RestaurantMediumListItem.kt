/*
 * Holds the display data for one restaurant row and is Serializable, so it can be passed between
 * screens. Only restaurantId, title, priceRange and rating are non-null; every other field may be
 * absent.
 */
package com.belnoro.feature.restaurantlist.medium

import java.io.Serializable

data class RestaurantMediumListItem(
    val restaurantId: Long,
    val title: String,
    val imageUrl: String?,
    val neighborhoodAndCuisines: String?,
    val cuisine: String?,
    val neighborhood: String?,
    val bookings: Int?,
    val isShowBookings: Boolean?,
    val priceRange: Int,
    val rating: String,
    val distance: Float?,
    val lat: Double?,
    val lon: Double?,
    val currencyCode: String?
) : Serializable{
    /**
     * The custom toString prints the name RestMediumListItem, so log output uses that shorter
     * label rather than the class name.
     */
    override fun toString(): String {
        return "RestMediumListItem(id=$restaurantId, title=$title, imageUrl=$imageUrl, neighborhoodAndCuisines=$neighborhoodAndCuisines," +
                " cuisine=$cuisine, neighborhood=$neighborhood, bookings=$bookings, isShowBookings=$isShowBookings," +
                " priceRange=$priceRange, rating=$rating, distance=$distance, lat=$lat, lon=$lon, currencyCode=$currencyCode)"
    }
}
