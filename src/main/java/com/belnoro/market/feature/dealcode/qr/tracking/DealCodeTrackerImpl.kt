/*
 * Reports the activation screen to analytics under a name built from the deal id.
 */
package com.belnoro.market.feature.dealcode.qr.tracking

import com.belnoro.core.analytics.AnalyticsTracker2

class DealCodeTrackerImpl(
    private val analytics: AnalyticsTracker2,
    private val code: Long
) : DealCodeTracker {
    // track activation screen
    override fun trackActivation() {
        // For example, a code of 42 gives the screen name "Activation QR code: 42".
        analytics.trackScreen("Activation QR code: $code")
    }
}
