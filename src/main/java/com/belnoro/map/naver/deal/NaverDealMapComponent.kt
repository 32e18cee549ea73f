/*
 * Dagger component that exposes the two ViewModels of the map screen, both supplied by the
 * NaverDealViewModelModule given to its builder.
 */
package com.belnoro.map.naver.deal

import com.belnoro.map.DealsViewModel
import dagger.Component

@Component(modules = [NaverDealViewModelModule::class])
interface NaverDealMapComponent {

    val naverDealMapViewModel: NaverDealMapViewModel

    val shareDealMapViewModel: DealsViewModel

    @Component.Builder
    interface Builder {

        fun module(module: NaverDealViewModelModule): Builder

        fun build(): NaverDealMapComponent
    }
}
