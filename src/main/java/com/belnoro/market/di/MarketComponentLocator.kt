/*
 * Fetches MarketComponent from the application context on every access, and throws when that
 * context is not a ComponentProvider.
 */
package com.belnoro.market.di

import com.belnoro.core.common.AppContextHolder

object MarketComponentLocator {

    val component: MarketComponent
        get() = AppContextHolder.appContext
            .let { it as? ComponentProvider }!!
            .getMarketComponent()
}
