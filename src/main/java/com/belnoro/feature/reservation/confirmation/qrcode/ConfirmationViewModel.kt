/*
 * Exposes QR-code state for the confirmation screen. Each item from reservationInfo copies its
 * redeem code into qrCodeText when qrCodeState is VISIBLE, and mirrors qrCodeState into status.
 * The copy listener emits the current qrCodeText as a one-shot textCopyEvent, and qrCodeSize is
 * read once from a dimension resource.
 */
package com.belnoro.feature.reservation.confirmation.qrcode

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.feature.reservation.visibility.VisibilityState
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository

class ConfirmationViewModel(private val repo: ReservationConfirmationRepository,
    private val resourceService: ResourceProvider) : ViewModel() {

    /**
     * Stays NOT_AVAILABLE until the first reservation item is handled.
     */
    val status: ObservableField<VisibilityState> = ObservableField<VisibilityState>(VisibilityState.NOT_AVAILABLE)
    val qrCodeText = ObservableField<String>()

    val qrCodeSize: ObservableField<Int> = ObservableField<Int>().apply {
        set(resourceService.getDimensionPixelOffset2(R.dimen.reservation_confirmation_qr_code_size))
    }

    val textCopyEvent = SingleEventLiveData<String>()

    val copyClickListener = View.OnClickListener {
        textCopyEvent.value = qrCodeText.get()
    }

    /**
     * The getter builds a new chain from repo.data on every access, so each caller receives a
     * separate LiveData.
     */
    val reservationInfo: LiveData<ReservationInfoItem>
        get() = repo
            .data
            .filterNonNullBy { true }
            .onBeforeValue { value ->
                when (value.qrCodeState) {
                    // For any other state, qrCodeText keeps whatever value it last held.
                    VisibilityState.VISIBLE -> qrCodeText.set(value.redeemCode)
                    else -> {
                    }
                }

                status.set(value.qrCodeState)
            }
}
