/*
 * Implements RedemptionTracker by logging a screen view tagged with the transaction id to ga and
 * incrementing the redeem_count counter on cleverTap.
 */
package com.belnoro.market.feature.activateddeal.tracking

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile

internal class AnalyticsRedemptionTracker(
    private val ga: AnalyticsTracker2,
    private val transactionId: Long,
    private val cleverTap: AnalyticsUserProfile
) : RedemptionTracker {

    override fun trackRedemption() {
        ga.trackScreen("Redemption: $transactionId")
        cleverTap.incrementCounter("redeem_count")
    }
}
