/*
 * Declares one operation, opening an outlet identified by its Long id.
 */
package com.belnoro.market.feature.deal.map

interface OutletNavigator {

    fun openOutlet(outletId: Long)
}
