/*
 * Dagger component that exposes both view models built from NaverViewModelModule. The fragment
 * passes the module in through the builder.
 */
package com.belnoro.map.naver.main

import com.belnoro.map.RestaurantMapViewModel
import dagger.Component

@Component(modules = [NaverViewModelModule::class])
interface NaverMapComponent {
    val shareMapViewModel: RestaurantMapViewModel
    val naverMapViewModel: NaverMapViewModel

    @Component.Builder
    interface Builder {
        fun build(): NaverMapComponent
        fun module(module: NaverViewModelModule): Builder
    }
}
