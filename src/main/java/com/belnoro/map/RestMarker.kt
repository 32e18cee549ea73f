package com.belnoro.map

import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem

/**
 * Represents a restaurant marker
 *
 * @param restaurant [RestaurantListItem] of the marker.
 * @param pin [Pin] of the marker.
 */
data class RestMarker(val restaurant: RestaurantListItem, val pin: Pin) {
    /**
     * Restaurant and pin print through their own toString; Pin labels restaurantId as res.
     */
    override fun toString(): String = "BelnoroRestMarker(restaurant=$restaurant, pin=$pin)"
}
