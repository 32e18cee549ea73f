/*
 * Dagger component exposing both view models of the address map screen. Its builder must receive
 * the module, because the module needs the fragment instance.
 */
package com.belnoro.map.naver.address

import com.belnoro.map.AddressMapViewModel
import dagger.Component

@Component(modules = [NaverAddressViewModelModule::class])
interface NaverAddressMapComponent {

    val naverRestaurantMapViewModel: NaverAddressMapViewModel
    val shareAddressMapViewModel: AddressMapViewModel

    @Component.Builder
    interface Builder {

        fun module(module: NaverAddressViewModelModule): Builder

        fun build(): NaverAddressMapComponent
    }
}
