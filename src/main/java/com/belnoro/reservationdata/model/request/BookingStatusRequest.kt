/*
 * Booking status update tied to an event name and absence configuration; remarks optional.
 */
package com.belnoro.reservationdata.model.request

data class BookingStatusRequest(
        val bookingId: Long,
        val eventName: String,
        val bookingAbsenceConfigID: Long,
        val reasonRemarks: String? = null
)
