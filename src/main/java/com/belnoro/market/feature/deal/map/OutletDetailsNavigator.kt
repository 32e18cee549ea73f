/*
 * Implements OutletNavigator by starting OutletDetailsActivity from the held activity with the
 * given outlet id.
 */
package com.belnoro.market.feature.deal.map

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.feature.outletdetails.OutletDetailsActivity

class OutletDetailsNavigator(private val activity: AppCompatActivity) : OutletNavigator {

    override fun openOutlet(outletId: Long) {
        OutletDetailsActivity.start(activity, outletId)
    }
}
