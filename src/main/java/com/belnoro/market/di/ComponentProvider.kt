package com.belnoro.market.di

/**
 * The Application must implement this, or MarketComponentLocator throws.
 */
interface ComponentProvider {
    val marketComponent: MarketComponent
}
