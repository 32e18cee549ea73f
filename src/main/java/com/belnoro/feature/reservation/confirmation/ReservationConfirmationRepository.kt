/*
 * Declares a source of reservation details, fetched by list type, id and optional token, plus a
 * confirmation-code stream, with error handling inherited from ErrorRepository.
 */
package com.belnoro.feature.reservation.confirmation

import androidx.lifecycle.LiveData
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.coreui.errorloading.ErrorRepository

interface ReservationConfirmationRepository : ErrorRepository<ReservationInfoItem> {
    val confirmationCode: LiveData<String>

    fun getReservation(
            bookListType: BookingListType,
            reservationId: Long,
            token: String?
    ): LiveData<ReservationInfoItem>
}
