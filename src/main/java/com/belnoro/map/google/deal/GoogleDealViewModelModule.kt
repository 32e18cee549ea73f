/*
 * Creates the two models with different scopes: the map model belongs to the fragment, while the
 * deals model belongs to the activity, so fragments of one activity share a DealsViewModel.
 */
package com.belnoro.map.google.deal

import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.DealsViewModel

class GoogleDealViewModelModule(private val fragment: GoogleDealMapFragment) {
    fun provideGoogleDealMapViewModel(): GoogleDealMapViewModel {
        return ViewModelProvider(fragment, GoogleDealMapViewModelFactory())
            .get(GoogleDealMapViewModel::class.java)
    }

    fun provideShareDealViewModel(): DealsViewModel {
        return ViewModelProvider(fragment.requireActivity(), ShareDealViewModelFactory())
            .get(DealsViewModel::class.java)
    }
}
