/*
 * Supplies the markers view model scoped to the fragment's activity, so fragments in that activity
 * share one instance.
 */
package com.belnoro.map.google.driver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belnoro.map.MarkersViewModel

import dagger.Provides

class GoogleDriverViewModelModule(
    private val fragment: GoogleDriverMapFragment
) {
    @Provides
    fun provideShareDriverViewModel(): MarkersViewModel {
        val activity = fragment.requireActivity()
        // The factory runs only when the activity has no MarkersViewModel yet; later calls return
        // the existing instance.
        return ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val shareDriverViewModel = MarkersViewModel()
                return shareDriverViewModel as T
            }
        }).get(MarkersViewModel::class.java)
    }
}
