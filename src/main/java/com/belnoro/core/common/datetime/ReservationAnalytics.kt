package com.belnoro.core.common.datetime

import com.belnoro.core.feature.reservation.ReservationInfoItem

fun ReservationInfoItem.cancelEventParams(): Map<String, String> {
    val restaurantName = restaurant?.name ?: ""
    // A missing restaurant gives the text "null" here, since toString on a nullable yields "null".
    val restId = restaurant?.id.toString()

    return mapOf(
            "cancel_rest_name" to restaurantName,
            "cancel_rest_id" to restId)
}

/**
 * Date and time are taken in the restaurant city's time zone, not the device's.
 */
fun ReservationInfoItem.reservationEventParams(): Map<String, Any?> {
    val timezone = restaurant?.city?.timezone

    val restId = restaurant?.id?.toString() ?: ""
    val restaurantName = restaurant?.name ?: ""
    val reservationDate = bookedDateTime.reformatDate("yyyy-MM-dd", timezone)
    val reservationTime = bookedDateTime.toDateInZone(timezone)
    // Numbers are sent as strings; the promo code falls back to an empty string.
    val partySize = guestCount.toString()
    val discount = this.discount.toString()
    val promo = promoCode?.code ?: ""

    return mapOf(
            "reservation_rest_id" to restId,
            "reservation_rest_name" to restaurantName,
            "reservation_date" to reservationDate,
            "reservation_time" to reservationTime,
            "reservation_guests" to partySize,
            "reservation_discount" to discount,
            "reservation_promo" to promo)
}

/**
 * Values may be null; the currency is always "usd" and the city is sent under two keys.
 */
fun ReservationInfoItem.appsFlyerReservationParams() = mapOf(
        "af_content_type" to "reservation",
        "af_customer_user_id" to userId,
        "af_content_id" to restaurant?.id,
        "af_order_id" to id,
        "af_param_3" to restaurant?.primaryCuisineEnglish,
        "af_param_5" to discount,
        "af_quantity" to guestCount,
        "af_destination_a" to (restaurant?.city?.englishName ?: ""),
        "af_city" to (restaurant?.city?.englishName ?: ""),
        "af_preferred_price_range" to restaurant?.priceRate,
        "af_currency" to "usd"
)

fun ReservationInfoItem.startedEventParams(): Map<String, Any?> {
    val timezone = restaurant?.city?.timezone

    val restId = restaurant?.id?.toString() ?: ""
    val restaurantName = restaurant?.name ?: ""
    val reservationDate = bookedDateTime.reformatDate("yyyy-MM-dd", timezone)
    val reservationTime = bookedDateTime.toDateInZone(timezone)
    val discount = this.discount.toString()
    // The restaurant link is sent under started_link, empty when absent.
    val videoLink = restaurant?.websiteUrl ?: ""

    return mapOf(
            "started_rest_id" to restId,
            "started_rest_name" to restaurantName,
            "started_date" to reservationDate,
            "started_time" to reservationTime,
            "started_discount" to discount,
            "started_link" to videoLink)
}

/**
 * Same keys as appsFlyerReservationParams; only af_content_type differs ("product").
 */
fun ReservationInfoItem.appsFlyerProductParams() = mapOf(
        "af_content_type" to "product",
        "af_customer_user_id" to userId,
        "af_content_id" to restaurant?.id,
        "af_order_id" to id,
        "af_param_3" to restaurant?.primaryCuisineEnglish,
        "af_param_5" to discount,
        "af_quantity" to guestCount,
        "af_destination_a" to (restaurant?.city?.englishName ?: ""),
        "af_city" to (restaurant?.city?.englishName ?: ""),
        "af_preferred_price_range" to restaurant?.priceRate,
        "af_currency" to "usd"
)
