/*
 * Reports a deal view by passing the same DealDetailAnalytics to three private steps, one per
 * injected analytics dependency, run in a fixed order from trackDealView. The ga step records a
 * screen named after the deal, and the clevertap step sends a "View Deal" event whose property
 * values are all strings.
 */
package com.belnoro.market.feature.deal.analytics

import android.app.Activity
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker.DealDetailAnalytics

class DealAnalyticsTrackerImpl(private val ga: AnalyticsTracker2,
                               private val fa: AnalyticsEventSink,
                               private val clevertap: AnalyticsUserProfile) : DealAnalyticsTracker {

  override fun trackDealView(activity: Activity, deal: DealDetailAnalytics) {
    trackGa(deal)
    trackFirebase(activity, deal)
    trackClevertap(deal)
  }

  private fun trackGa(deal: DealDetailAnalytics) {
    ga.trackScreen("Deal: ${deal.dealName}")
  }

  private fun trackFirebase(activity: Activity, deal: DealDetailAnalytics) {
  }

  private fun trackClevertap(deal: DealDetailAnalytics) {
    val discountedPrice = deal.discountedPrice
        ?.toDouble()
        ?.div(100)
        ?.toString() ?: ""
    clevertap
        .trackEvent(
            "View Deal",
            mapOf("view_deal_name" to (deal.dealName ?: ""),
                "view_deal_id" to deal.dealId.toString(),
                "view_deal_merchant" to (deal.merchantName ?: ""),
                "view_deal_price" to "${deal.currencySymbol}${discountedPrice}"))
  }
}
