/*
 * Implements DealConfirmationTracker by sending each deal confirmation event to one analytics
 * backend. Review, checkout start and transaction errors are reported as screen names on
 * gaTracker. A started purchase is reported as a named event with a property map on
 * cleverTapTracker.
 */
package com.belnoro.market.feature.dealconfirmation.analytics

import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.common.datetime.parseDate

class DealConfirmationAnalyticsTracker(
        private val gaTracker: AnalyticsTracker2,
        private val firebaseTracker: AnalyticsEventSink,
        private val cleverTapTracker: AnalyticsUserProfile,
        private val appsFlyerTracker: AnalyticsTracker
) : DealConfirmationTracker {
    override fun trackReview(dealName: String) {
        // The deal name is part of the screen name, so each deal is reported as a separate screen.
        gaTracker.trackScreen("Review: $dealName")
    }

    override fun trackStartPurchase(deal: DealConfirmationTracker.DealConfirmationAnalytics) {
        // Null text fields are sent as empty strings so every property key is present. dealId and
        // quantity are turned into text, and a null dealId becomes the text "null" through
        // Kotlin's nullable toString.
        cleverTapTracker.trackEvent(
                "Start Purchase", mapOf(
                "started_deal_name" to (deal.dealName ?: ""),
                "started_deal_id" to deal.dealId.toString(),
                "started_deal_merchant" to (deal.merchantName ?: ""),
                "started_deal_price" to (deal.discountedPrice ?: ""),
                "started_deal_quantity" to deal.quantity.toString(),
                "started_deal_link" to (deal.deeplink ?: ""),
                "started_deal_date" to (deal.dealDate ?: "").parseDate()
        )
        )
    }

    override fun trackCheckoutStart() {
        gaTracker.trackScreen("checkout start")
    }

    override fun trackTransactionError(error: Long) {
        // The error code is appended to the screen name, so 402 gives "Transaction error: 402".
        gaTracker.trackScreen("Transaction error: $error")
    }
}
