/*
 * Display data for one restaurant card in a home-layout restaurants section, built from a
 * RestaurantDTO by toSectionItem and passed back through RestaurantsSectionListener when a card is
 * opened.
 */
package com.belnoro.homelayout.restaurants

import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem

/**
 * rating is never null: the mapper puts an empty string there when the DTO has no average rating.
 */
data class RestaurantsSectionItem(
    val id: Long,
    val title: String?,
    val imageUrl: String?,
    val serviceFilter: ServiceType?,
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
    val currencyCode: String?,
    val lat: Double?,
    val lon: Double?,
    val source: String,
    val showFirstIcon: Boolean?,
    val firstIcon: Int?
)
