/*
 * Sends each deals view to the analytics tracker as a screen event under a fixed screen name.
 */
package com.belnoro.market.deals.tracking

import com.belnoro.core.analytics.AnalyticsTracker2

class DealsTrackerImpl(private val ga: AnalyticsTracker2) : DealsTracker {

    override fun trackUpcomingView() {
        ga.trackScreen("My Deals: Upcoming")
    }

    override fun trackHistoricalView() {
        ga.trackScreen("My Deals: Historical")
    }
}
