/*
 * Declares a single no-argument hook that sets up a screen's content.
 */
package com.belnoro.market.feature.dealslist

interface ContentInitializer {
    fun initialize()
}
