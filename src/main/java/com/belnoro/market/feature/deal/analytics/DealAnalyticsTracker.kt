/*
 * Declares the contract for reporting that a deal was viewed, carrying nullable deal fields in a
 * small analytics data class.
 */
package com.belnoro.market.feature.deal.analytics

import android.app.Activity

interface DealAnalyticsTracker {
  data class DealDetailAnalytics(val dealId: Long?,
                                 val dealName: String?,
                                 val merchantName: String?,
                                 val discountedPrice: String?,
                                 val currencySymbol: String?)

  fun trackDealView(activity: Activity, deal: DealDetailAnalytics)
}
