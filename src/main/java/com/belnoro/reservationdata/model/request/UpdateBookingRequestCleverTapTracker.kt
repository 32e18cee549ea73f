/*
 * Holds a booking's details with its restaurant name and made-on and made-for dates; restaurant id
 * and name may be null.
 */
package com.belnoro.reservationdata.model.request

data class UpdateBookingRequestCleverTapTracker(
    val restaurantId: Long?,
    val restaurantName: String?,
    val madeOnDate: String,
    val madeForDate: String,
    val bookedFor: String,
    val guestCount: Int,
    val discount: Int,
    val promotionCode: String?
)
