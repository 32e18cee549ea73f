/*
 * Absence request for a booking; status defaults to "cancelled" when omitted.
 */
package com.belnoro.reservationdata.model.request

data class BookingAbsenceRequest(
    val bookingAbsenceConfigID: Long,
    val bookingId: Long,
    val reasonRemarks: String?,
    val status: String = "cancelled"
)
