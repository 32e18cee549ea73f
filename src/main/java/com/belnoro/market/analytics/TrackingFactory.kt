/*
 * Builds the market app's Google Analytics tracking. createTracker makes a Tracker from the
 * R.xml.market_tracker configuration, and createTracking wraps that Tracker with its
 * GoogleAnalytics instance as an AnalyticsTracker2. combineTracking then merges two
 * AnalyticsTracker2 instances into one composite.
 */
package com.belnoro.market.analytics

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.CompositeAnalyticsTracker
import com.belnoro.core.analytics.GoogleAnalyticsTracker
import com.belnoro.market.R
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

class TrackingFactory {
    fun createTracker(analytics: GoogleAnalytics): Tracker =
        analytics.newTracker(R.xml.market_tracker)

    fun createTracking(analytics: GoogleAnalytics, tracker: Tracker): AnalyticsTracker2 = GoogleAnalyticsTracker(analytics, tracker)

    /**
     * Callers then hold one AnalyticsTracker2 that wraps both inputs.
     */
    fun combineTracking(
        mainTracking: AnalyticsTracker2,
        reservationsTracking: AnalyticsTracker2
    ): AnalyticsTracker2 = CompositeAnalyticsTracker(mainTracking, reservationsTracking)

    companion object
}
