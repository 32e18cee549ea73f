/*
 * Dagger component exposing the shared address map view model and the map's own view model; its
 * builder needs GoogleAddressViewModelModule before build.
 */
package com.belnoro.map.google.address

import com.belnoro.map.AddressMapViewModel
import dagger.Component

@Component(modules = [GoogleAddressViewModelModule::class])
interface GoogleAddressMapComponent {
    val shareAddressMapViewModel: AddressMapViewModel
    val googleRestaurantMapViewModel: GoogleAddressMapViewModel

    @Component.Builder
    interface Builder {
        fun build(): GoogleAddressMapComponent

        fun module(viewModelModule: GoogleAddressViewModelModule): Builder
    }
}
