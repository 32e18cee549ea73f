/*
 * Exposes the restaurant map view model and the shared MarkerViewModel; the builder needs a
 * GoogleRestaurantViewModelModule carrying the fragment.
 */
package com.belnoro.map.google.restaurant

import com.belnoro.map.MarkerViewModel
import dagger.Component

@Component(modules = [GoogleRestaurantViewModelModule::class])
interface GoogleRestaurantMapComponent {
    fun getGoogleRestaurantMapViewModel(): GoogleRestaurantMapViewModel
    fun getShareRestaurantMapViewModel(): MarkerViewModel

    @Component.Builder
    interface Builder {
        fun module(module: GoogleRestaurantViewModelModule): Builder

        fun build(): GoogleRestaurantMapComponent
    }
}
