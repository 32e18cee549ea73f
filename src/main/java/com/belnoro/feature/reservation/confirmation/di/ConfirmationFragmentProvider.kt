/*
 * Builds the share bottom sheet's collaborators: a router backed by the fragment's host activity,
 * and a view model scoped to the fragment through a factory. requireActivity throws if the
 * fragment is not attached, so provideView has to be called after attachment.
 */
package com.belnoro.feature.reservation.confirmation.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment
import com.belnoro.feature.reservation.confirmation.ShareDialogViewModel
import com.belnoro.feature.reservation.confirmation.ShareLauncher
import com.belnoro.feature.reservation.confirmation.ShareRouter

class ConfirmationFragmentProvider {

    fun provideView(fragment: ShareBottomSheetFragment): ShareRouter {
        return ShareLauncher(fragment.requireActivity())
    }

    fun provideViewModel(fragmentReservation: ShareBottomSheetFragment): ShareDialogViewModel {
        return ViewModelProvider(fragmentReservation, SimpleViewModelFactory())
                .get(ShareDialogViewModel::class.java)
    }

    class SimpleViewModelFactory
        : ViewModelProvider.NewInstanceFactory() {

        // Ignores modelClass and always builds a fresh ShareDialogViewModel. ViewModelProvider
        // calls this only when the fragment has no stored instance yet.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShareDialogViewModel() as T
        }
    }
}
