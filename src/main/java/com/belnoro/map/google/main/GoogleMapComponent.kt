/*
 * Dagger component that exposes the shared and the Google-specific map view models, built only
 * from a GoogleViewModelModule passed in through its builder.
 */
package com.belnoro.map.google.main

import com.belnoro.map.RestaurantMapViewModel
import dagger.Component

@Component(
    modules = [
        GoogleViewModelModule::class
    ]
)
interface GoogleMapComponent {

    val shareMapViewModel: RestaurantMapViewModel
    val googleMapViewModel: GoogleMapViewModel

    @Component.Builder
    interface Builder {
        fun module(viewModelProvider: GoogleViewModelModule): Builder
        fun build(): GoogleMapComponent
    }

}
