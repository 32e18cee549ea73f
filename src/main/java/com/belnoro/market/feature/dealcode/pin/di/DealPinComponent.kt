/*
 * Dagger subcomponent whose builder must receive a DealPinModule before build(); the built
 * component then exposes the DealPinViewModel assembled by that module.
 */
package com.belnoro.market.feature.dealcode.pin.di

import com.belnoro.market.feature.dealcode.pin.DealPinViewModel
import dagger.Subcomponent

@Subcomponent(modules = [DealPinModule::class])
interface DealPinComponent {
    val presenter: DealPinViewModel

    @Subcomponent.Builder
    interface DealPinComponentBuilder {
        fun module(module: DealPinModule): DealPinComponentBuilder
        fun build(): DealPinComponent
    }
}
