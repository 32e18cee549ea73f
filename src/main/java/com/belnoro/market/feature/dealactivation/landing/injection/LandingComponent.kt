/*
 * Exposes the landing screen's deal-activation repository and view model; its Builder takes a
 * LandingModule through withModule and returns the component from build().
 */
package com.belnoro.market.feature.dealactivation.landing.injection

import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.feature.dealactivation.landing.LandingViewModel

interface LandingComponent {

    fun getRepository(): DealActivationView

    fun getPresenter(): LandingViewModel

    interface Builder {
        fun withModule(module: LandingModule): Builder
        fun build(): LandingComponent
    }
}
