/*
 * Converts a RestaurantDTO into a RestaurantsSectionItem for the given service type. The service
 * type picks which timeslot list and unavailable text are read: the takeaway fields or the default
 * ones. The caller's optional Location is used with the DTO coordinates to compute a distance.
 */
package com.belnoro.homelayout.restaurants

import android.location.Location
import com.belnoro.core.common.datetime.joinWithSeparator
import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.restaurantlist.TimeSlotMapper
import com.belnoro.homelayout.ViewIds

/**
 * Returns the metres from location to the point, using Location.distanceTo. It is null when either
 * coordinate is null or when location is null.
 */
private fun calculateDistance(location: Location?, lat: Double?, lon: Double?) =
    if (lat != null && lon != null) {
        val loc = Location("")
        loc.latitude = lat
        loc.longitude = lon
        location?.distanceTo(loc)
    } else null

fun RestaurantDTO.toSectionItem(
    serviceType: ServiceType?,
    source: String,
    location: Location?
): RestaurantsSectionItem {
    // The icon is set only when belnoroGiftVoucher is exactly true. Null or false leaves firstIcon
    // null.
    val firstIcon = belnoroGiftVoucher
        .takeIf { it == true }
        ?.let { ViewIds.giftVoucherIcon }

    // The takeaway lists are read only for TAKE_AWAY. Any other value, null included, falls back
    // to the default timeslots, and the same choice is made for the unavailable text below.
    val timeslots = if (serviceType == ServiceType.TAKE_AWAY) {
        timeslotsTakeaway
    } else {
        this.timeslots
    }

    val notAvailableStatus = if (serviceType == ServiceType.TAKE_AWAY) {
        notAvailableTextTakeaway
    } else {
        notAvailableText
    }

    // Timeslots are mapped in the city's timezone, or the device default zone if city or its
    // timezone is null, then cut to the first three. isShowBookings is true only for a count above
    // zero, and isNotifyAvailableStatus is true only when the chosen unavailable text is
    // non-empty.
    return RestaurantsSectionItem(
        id = id.toLong(),
        title = name,
        imageUrl = panelCoverImageURL,
        timeslots = TimeSlotMapper.mapTimeSlots(timeslots, timezone = city?.timezone ?: org.joda.time.DateTimeZone.getDefault().id)
            .take(3),
        bookings = latestBookingCount,
        isShowBookings = latestBookingCount > 0,
        isHalal = isHalal,
        serviceFilter = serviceType,
        neighborhoodAndCuisines = listOfNotNull(
            neighborhood?.name,
            primaryCuisine?.name
        ).toTypedArray().joinWithSeparator(),
        cuisine = primaryCuisine?.name,
        neighborhood = neighborhood?.name,
        rating = averageRating ?: "",
        isNew = isNew,
        isNotifyAvailableStatus = notAvailableStatus.isNullOrEmpty().not(),
        priceRange = priceRate,
        distance = calculateDistance(location, lat, lon),
        lat = lat,
        lon = lon,
        currencyCode = country?.currencyCode,
        source = source,
        showFirstIcon = firstIcon != null,
        firstIcon = firstIcon,
        restaurantAvailableStatus = notAvailableStatus
    )
}
