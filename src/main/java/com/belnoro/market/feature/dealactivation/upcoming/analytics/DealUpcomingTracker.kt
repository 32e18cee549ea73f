/*
 * Declares analytics events for the upcoming-deal screen: activation, date change and deal change,
 * the last carrying a DealUpcomingAnalytics snapshot.
 */
package com.belnoro.market.feature.dealactivation.upcoming.analytics

interface DealUpcomingTracker {
    fun trackActivation()
    fun trackDateChange()
    fun trackDealChange(deal: DealUpcomingAnalytics)

    data class DealUpcomingAnalytics(
        val dealId: Long?,
        val dealName: String?,
        val merchantName: String?,
        val discountedPrice: String?,
        val quantity: Int,
        val deeplink: String?,
        val dealDate: String?
    )
}
