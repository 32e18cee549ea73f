/*
 * Creates the QR code dialog's view model, scoped to the dialog fragment, through a factory that
 * holds the resource provider. Because ViewModelProvider reuses a stored instance, the factory and
 * its resource provider are used only the first time a given fragment asks.
 */
package com.belnoro.feature.reservation.confirmation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment
import com.belnoro.feature.reservation.confirmation.QrCodeViewModel

class ReservationViewModelProvider {

    fun provideViewModel(fragment: QrCodeDialogFragment,
                         resService: ResourceProvider): QrCodeViewModel {
        return ViewModelProvider(fragment, ReservationViewModelFactory(resService)).get(QrCodeViewModel::class.java)
    }

    class ReservationViewModelFactory(private val resService: ResourceProvider)
        : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always returns a QrCodeViewModel. The cast holds for the
         * QrCodeViewModel class that provideViewModel requests.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QrCodeViewModel(resService) as T
        }
    }
}
