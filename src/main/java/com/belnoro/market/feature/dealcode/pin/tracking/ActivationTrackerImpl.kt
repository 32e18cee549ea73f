/*
 * Reports activation as a screen view whose name embeds the id it was built with; for example, 42
 * gives "Activation Digit code: 42".
 */
package com.belnoro.market.feature.dealcode.pin.tracking

import com.belnoro.core.analytics.AnalyticsTracker2

class ActivationTrackerImpl(private val ga: AnalyticsTracker2, private val digitCode: Long) : ActivationTracker {

    override fun trackActivation() {
        ga.trackScreen("Activation Digit code: $digitCode")
    }
}
