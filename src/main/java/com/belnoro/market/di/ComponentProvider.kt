/*
 * Contract the application context must implement so that MarketComponentLocator can obtain
 * MarketComponent.
 */
package com.belnoro.market.di

interface ComponentProvider {
    fun getMarketComponent(): MarketComponent
}
