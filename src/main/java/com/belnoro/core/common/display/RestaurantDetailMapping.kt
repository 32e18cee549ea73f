/*
 * Converts an API restaurant detail into the display item for the restaurant screen. Nested lists
 * are flattened to comma-joined text, and missing values get defaults. A companion helper supplies
 * party-size bounds with fallbacks.
 */
package com.belnoro.core.common.display

import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.api.api.RestaurantDetail

/**
 * Missing text becomes "". A missing or unparseable rating becomes 0f. A nullable flag counts only
 * when it is exactly true. Live availability means the latest booking count is above zero.
 */
fun RestaurantDetail.toRestaurantDetailItem(): RestaurantDetailItem {
    // Advance booking minutes become whole days by integer division, so 2880 gives 2 and 1439
    // gives 0.
    return RestaurantDetailItem(
        id = id,
        name = name,
        description = description,
        listCoverImageURL = listCoverImageURL,
        panelCoverImageURL = panelCoverImageURL,
        status = status,
        averageRating = averageRating?.toFloatOrNull() ?: 0f,
        isNew = isNew,
        isHalal = isHalal,
        images = images?.map { it.url } ?: emptyList(),
        neighborhood = neighborhood?.name,
        primaryCuisine = primaryCuisine?.name,
        primaryCuisineEnglish = primaryCuisine?.englishName,
        cuisines = cuisines?.joinToString(", ") { it.name } ?: "",
        latestBookingCount = latestBookingCount,
        priceRate = priceRate,
        note = note ?: "",
        noteTakeaway = noteTakeaway ?: "",
        menuLinkUrl = menuFile?.menuLinkUrl,
        minPartySize = minPartySize,
        maxPartySize = maxPartySize,
        address = address ?: "",
        lat = lat,
        lon = lon,
        distance = distance,
        atmosphere = atmospheres?.joinToString(", ") { it.name } ?: "",
        services = services?.joinToString(", ") { it.name } ?: "",
        paymentOptions = paymentOptions?.joinToString(", ") { it.name } ?: "",
        languages = spokenLanguages?.joinToString(", ") { it?.name ?: "" } ?: "",
        staticMapUrl = staticMap?.staticMapMobileURL,
        websiteUrl = websiteUrl ?: "",
        minAdvanceBooking = minutesToDays(minAdvanceBookingMinutes),
        maxAdvanceBooking = maxAdvanceBookingDays,
        maxAdvanceOrder = maxAdvanceOrderDays,
        phoneNumber = phoneNumber,
        city = city,
        country = country,
        hasBelnoroGiftExperience = belnoroGiftVoucher == true,
        hasLiveBookingAvailability = latestBookingCount > 0,
        needQRCode = needQRCode == true,
        allowDineIn = allowDineIn == true,
        allowTakeaway = allowTakeaway == true,
        allowDelivery = allowDelivery == true
    )
}

/**
 * A missing minimum falls back to 1 and a missing maximum to 25, so a min of 2 with no max gives
 * (2, 25).
 */
fun RestaurantDetailItem.toPartySizeRange(): Pair<Int, Int> =
    (minPartySize ?: 1) to (maxPartySize ?: 25)

// Missing minutes count as zero days
private fun RestaurantDetail.minutesToDays(minutes: Int?): Int = (minutes ?: 0) / 60 / 24
