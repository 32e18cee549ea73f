/*
 * Contract for reporting the upcoming and historical deals screen views.
 */
package com.belnoro.market.deals.tracking

interface DealsTracker {

    fun trackUpcomingView()

    fun trackHistoricalView()
}
