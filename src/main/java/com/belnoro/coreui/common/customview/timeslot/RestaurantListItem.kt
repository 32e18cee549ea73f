/*
 * Carries one restaurant's listing data as a Serializable value: its bookable time slots, location
 * and display flags.
 */
package com.belnoro.coreui.common.customview.timeslot

import java.io.Serializable

/**
 * Most fields are nullable, so callers must handle missing titles, images, counts and coordinates;
 * priceRange, isNew, isHalal and rating are always present.
 */
data class RestaurantListItem(
        val restaurantId: Long,
        val title: String?,
        val imageUrl: String?,
        val timeslots: List<TimeSlotItem>,
        val neighborhoodAndCuisines: String?,
        val cuisine: String?,
        val neighborhood: String?,
        val bookings: Int?,
        val isShowBookings: Boolean?,
        val distance: Float?,
        val priceRange: Int,
        val isNew: Boolean,
        val isHalal: Boolean,
        val restaurantAvailableStatus: String?,
        val isNotifyAvailableStatus: Boolean?,
        val rating: String,
        val showGiftIcon: Boolean?,
        val currencyCode: String?,
        val lat: Double?,
        val lon: Double?
) : Serializable {
    /**
     * Replaces the generated data-class text, printing every property in declaration order under
     * the label RestBigListItem rather than the class name.
     */
    override fun toString(): String {
        return "RestBigListItem(id=$restaurantId, title=$title, imageUrl=$imageUrl, timeslots=$timeslots, neighborhoodAndCuisines=$neighborhoodAndCuisines, cuisine=$cuisine, neighborhood=$neighborhood, bookings=$bookings, isShowBookings=$isShowBookings, distance=$distance, priceRange=$priceRange, isNew=$isNew, isHalal=$isHalal, restaurantAvailableStatus=$restaurantAvailableStatus, isNotifyAvailableStatus=$isNotifyAvailableStatus, rating=$rating, showGiftIcon=$showGiftIcon, currencyCode=$currencyCode, lat=$lat, lon=$lon)"
    }
}
