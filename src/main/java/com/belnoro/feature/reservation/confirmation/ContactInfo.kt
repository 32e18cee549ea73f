/*
 * Groups the nullable restaurant, reservation-status, confirmation-code and booker contact fields
 * into one immutable value.
 */
package com.belnoro.feature.reservation.confirmation

import com.belnoro.core.model.api.ReservationStatus

data class ContactInfo(
        val restaurantPhone: String?,
        val reservationStatus: ReservationStatus?,
        val confirmationCode: String?,
        val restaurantName: String?,
        val bookerName: String?,
        val bookerEmail: String?,
        val bookerPhone: String?
)
