package com.belnoro.market.feature.dealactivation.upcoming.analytics

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.common.datetime.parseDate

/**
 * Screen names use the deal id given at construction, not the dealId inside a
 * DealUpcomingAnalytics payload.
 */
class DealUpcomingTrackerImpl(
    private val ga: AnalyticsTracker2,
    private val clevertap: AnalyticsUserProfile,
    private val dealId: Long
) : DealUpcomingTracker {

    override fun trackActivation() {
        ga.trackScreen("Activation: $dealId")
    }

    override fun trackDateChange() {
        ga.trackScreen("Change date calendar: $dealId")
    }

    override fun trackDealChange(deal: DealUpcomingTracker.DealUpcomingAnalytics) {
        // Null strings are sent as empty values, but a null dealId becomes the text "null" through
        // toString. A missing date reaches parseDate as an empty string.
        clevertap.trackEvent(
            "Change deal date",
            mapOf(
                Pair("change_deal_name", deal.dealName.orEmpty()),
                Pair("change_deal_id", deal.dealId.toString()),
                Pair("change_deal_merchant", deal.merchantName.orEmpty()),
                Pair("change_deal_price", deal.discountedPrice.orEmpty()),
                Pair("change_deal_quantity", deal.quantity.toString()),
                Pair("change_deal_link", deal.deeplink.orEmpty()),
                Pair("change_deal_date", deal.dealDate.orEmpty().parseDate())
            )
        )
    }

}
