/*
 * Navigation the deals list needs: three deal screens, a no-more-deals dialog and payment results.
 */
package com.belnoro.market.feature.mydeals.list

import com.belnoro.market.model.PaymentResultCode

interface MyDealsNavigator {
    fun showNoMoreDeals()
    fun openActivatedDeal(dealId: Long)
    fun openUpcomingDeal(dealId: Long)
    fun showPaymentResult(type: PaymentResultCode?)
    fun openHistoricalDeal(dealId: Long)
}
