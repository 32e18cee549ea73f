/*
 * Binds a ConfirmationViewModel to its layout in the constructor. observe, called with a lifecycle
 * owner, reacts to reservation updates and forwards each non-null copy event to
 * router.showQrCodeDialog.
 */
package com.belnoro.feature.reservation.confirmation.qrcode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.ReservationConfirmationBinding3
import com.belnoro.core.common.filterNotNull
import com.belnoro.feature.reservation.confirmation.ConfirmationNavigator

class ConfirmationBinder(
    private val viewModel: ConfirmationViewModel,
    val router: ConfirmationNavigator,
    binding: ReservationConfirmationBinding3
) {

    init {
        binding.setViewModel(viewModel)
    }

    fun observe(owner: LifecycleOwner) {
        with(viewModel) {
            // reset is empty, so this observer's only effect is keeping the reservationInfo chain
            // subscribed.
            reservationInfo.observe(owner, Observer { reset() })
            textCopyEvent.filterNotNull().observe(owner, Observer{
                router.showQrCodeDialog(it)
            })
        }
    }
    private fun reset() {
    }
}
