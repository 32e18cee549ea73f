/*
 * Declares what the deeplink dependency graph hands out: a DeeplinkNavigator and a
 * DeeplinkViewModel.
 */
package com.belnoro.market.feature.deeplink.di

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.market.feature.deeplink.DeeplinkViewModel

interface DeeplinkComponent {
    val deeplinkManager: DeeplinkNavigator
    val viewModel: DeeplinkViewModel

    /**
     * setModule returns the builder itself, so it chains straight into build().
     */
    interface Builder {
        fun setModule(module: DeeplinkModule): Builder

        fun build(): DeeplinkComponent
    }
}
