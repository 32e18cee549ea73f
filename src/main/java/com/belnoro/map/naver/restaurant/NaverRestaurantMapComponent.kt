/*
 * Dagger component that hands out the restaurant map's two view models. Its builder needs the
 * module instance because that module holds the fragment the providers scope to.
 */
package com.belnoro.map.naver.restaurant

import com.belnoro.map.MarkerViewModel
import dagger.Component

@Component(modules = [NaverRestaurantViewModelModule::class])
interface NaverRestaurantMapComponent {

    fun getShareRestaurantMapViewModel(): MarkerViewModel

    fun getNaverRestaurantMapViewModel(): NaverRestaurantMapViewModel

    @Component.Builder
    interface Builder {
        fun module(module: NaverRestaurantViewModelModule): Builder

        fun build(): NaverRestaurantMapComponent
    }
}
