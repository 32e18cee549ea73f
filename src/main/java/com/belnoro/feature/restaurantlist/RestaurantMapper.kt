/*
 * Turns restaurant DTOs into list-row models, either time-slot rows or medium rows, and can turn
 * time-slot rows into medium rows. Each mapper returns an empty list for a null input and maps
 * items in order. Distance is taken from the server value when present, otherwise computed from
 * the given device location and the restaurant coordinates.
 */
package com.belnoro.feature.restaurantlist

import android.location.Location
import com.belnoro.core.common.datetime.joinWithSeparator
import org.joda.time.DateTimeZone
import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

/**
 * Returns null when the location or either coordinate is missing; otherwise returns the distance
 * in metres given by Location.distanceTo.
 */
fun distanceBetween(location: Location?, latitude: Double?, longitude: Double?): Float? {
    if (location == null || latitude == null || longitude == null) return null

    // A temporary Location that only carries the restaurant coordinates, so distanceTo can be
    // used.
    val restaurant: Location = Location("").apply {
        this.latitude = latitude
        this.longitude = longitude
    }
    return location.distanceTo(restaurant)
}

fun toTimeSlotItems(
    dtoList: List<RestaurantDTO>?,
    serviceType: ServiceType?,
    location: Location?,
    sortType: SortType? = null
): List<RestaurantListItem> {
    // A null list maps to an empty list, so callers never receive null.
    if (dtoList == null) return emptyList()
    return dtoList.asSequence().map {
        // Only TAKE_AWAY selects takeaway slots; every other service type, including null, uses
        // the regular slots.
        val timeSlots = if (serviceType == ServiceType.TAKE_AWAY) {
            it.timeslotsTakeaway
        } else {
            it.timeslots
        }
        // The same service rule picks the not-available text, and isNotifyAvailableStatus is true
        // only when this text is non-empty.
        val noAvailableMessage = if (serviceType == ServiceType.TAKE_AWAY) {
            it.notAvailableTextTakeaway
        } else {
            it.notAvailableText
        }
        // The time zone falls back to the device default zone id when the city or its zone is
        // missing. A server distance of 1200 is kept as-is, while a null distance with a known
        // location and lat/lon is computed. A null rating becomes an empty string.
        RestaurantListItem(
            restaurantId = it.id.toLong(),
            title = it.name,
            imageUrl = it.panelCoverImageURL,
            timeslots = TimeSlotMapper.mapTimeSlots(timeSlots, timezone = it.city?.timezone ?: DateTimeZone.getDefault().id),
            neighborhoodAndCuisines = listOfNotNull(it.neighborhood?.name, it.primaryCuisine?.name).toTypedArray().joinWithSeparator(),
            cuisine = it.primaryCuisine?.name,
            neighborhood = it.neighborhood?.name,
            bookings = it.latestBookingCount,
            isShowBookings = it.latestBookingCount > 0,
            distance = it.distance ?: distanceBetween(location, it.lat, it.lon),
            priceRange = it.priceRate,
            rating = it.averageRating ?: "",
            isNew = it.isNew,
            isNotifyAvailableStatus = !noAvailableMessage.isNullOrEmpty(),
            isHalal = it.isHalal,
            restaurantAvailableStatus = noAvailableMessage,
            showGiftIcon = it.belnoroGiftVoucher  == true,
            lat = it.lat,
            lon = it.lon,
            currencyCode = it.country?.currencyCode
        )
    }
        .toList()
}

fun toRestaurantItems(
    dtoList: List<RestaurantDTO>?,
    location: Location?
): List<RestaurantMediumListItem> {
    if (dtoList == null) return emptyList()
    // Mirrors toTimeSlotItems but takes the list cover image instead of the panel image and builds
    // no time slots.
    return dtoList.asSequence().map {
        RestaurantMediumListItem(
            restaurantId = it.id.toLong(),
            title = it.name,
            imageUrl = it.listCoverImageURL,
            priceRange = it.priceRate,
            isShowBookings = it.latestBookingCount > 0,
            bookings = it.latestBookingCount,
            neighborhoodAndCuisines = listOfNotNull(it.neighborhood?.name, it.primaryCuisine?.name).toTypedArray().joinWithSeparator(),
            neighborhood = it.neighborhood?.name,
            cuisine = it.primaryCuisine?.name,
            rating = it.averageRating ?: "",
            distance = it.distance ?: distanceBetween(location, it.lat, it.lon),
            lat = it.lat,
            lon = it.lon,
            currencyCode = it.country?.currencyCode
        )
    }
        .toList()
}

/**
 * Converts already-mapped time-slot rows into medium rows, copying their fields; a null title
 * becomes an empty string.
 */
fun toRestaurantItemsFromTimeSlots(
    dtoList: List<RestaurantListItem>?,
    location: Location?
): List<RestaurantMediumListItem> {
    if (dtoList == null) return emptyList()
    return dtoList.asSequence().map {
        RestaurantMediumListItem(
            restaurantId = it.restaurantId,
            title = it.title ?: "",
            imageUrl = it.imageUrl,
            priceRange = it.priceRange,
            isShowBookings = it.bookings!!.toInt() > 0,
            bookings = it.bookings,
            neighborhoodAndCuisines = it.neighborhoodAndCuisines,
            neighborhood = it.neighborhood,
            cuisine = it.cuisine,
            rating = it.rating,
            distance = it.distance ?: distanceBetween(location, it.lat, it.lon),
            lat = it.lat,
            lon = it.lon,
            currencyCode = it.currencyCode
        )
    }
        .toList()
}
