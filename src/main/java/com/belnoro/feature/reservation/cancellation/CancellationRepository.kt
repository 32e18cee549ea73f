/*
 * Declares the cancellation data source. On top of the reason loading and error state it inherits,
 * it exposes the chosen reason, a close signal and the reservation, and accepts selection, fetch
 * and close calls.
 */
package com.belnoro.feature.reservation.cancellation

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.coreui.errorloading.ErrorRepository

interface CancellationRepository : ErrorRepository<List<CancellationReason>> {

    val selectedReason: LiveData<CancellationReason>

    val closeEvent: LiveData<Unit>

    val reservationItem: ReservationInfoItem

    // Interaction
    fun selectReason(item: CancellationReason)

    fun fetchReasons()

    fun close()

}
