/*
 * Dagger component exposing the markers view model, whose builder needs a
 * NaverDriverViewModelModule instance to provide it.
 */
package com.belnoro.map.naver.driver

import com.belnoro.map.MarkersViewModel
import dagger.Component

@Component(modules = [NaverDriverViewModelModule::class])
interface NaverDriverMapComponent {

    val shareDriverMapViewModel: MarkersViewModel

    @Component.Builder
    interface Builder {

        fun module(module: NaverDriverViewModelModule): Builder

        fun build(): NaverDriverMapComponent

    }

}
