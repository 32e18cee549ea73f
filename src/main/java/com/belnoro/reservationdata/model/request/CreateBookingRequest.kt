/*
 * Request body for creating a restaurant booking with guest contact details, optional coordinates
 * and an optional promotion code.
 */
package com.belnoro.reservationdata.model.request

/**
 * Unless set, platform is "android", source is empty and isChainBooking is false.
 */
data class CreateBookingRequest(
    val restaurantId: Long,
    val guestCount: Int,
    val bookedFor: String,
    val lat: Double?,
    val lon: Double?,
    val discount: Int,
    val promotionCode: String? = null,
    val bookingSource: String,
    val firstName: String,
    val phone: String,
    val email: String,
    val platform : String = "android",
    val source: String = "",
    val isChainBooking : Boolean = false
)
