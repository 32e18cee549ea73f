/*
 * Holds the state the QR code dialog layout binds to: the code string, which the fragment fills
 * in, and a pixel size read once from resources.
 */
package com.belnoro.feature.reservation.confirmation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.resources.ResourceProvider

class QrCodeViewModel(
        private val resourceService: ResourceProvider
) : ViewModel() {

    val redeemQrCode = ObservableField<String>()
    val qrCodeSize = ObservableField(
            resourceService.getDimensionPixelOffset2(R.dimen.reservation_confirmation_qr_code_dialog_size))
}
