/*
 * Declares the analytics calls the deal confirmation flow makes and the data it passes when a
 * purchase starts.
 */
package com.belnoro.market.feature.dealconfirmation.analytics

interface DealConfirmationTracker {
    fun trackReview(dealName: String)
    fun trackStartPurchase(deal: DealConfirmationAnalytics)
    fun trackCheckoutStart()
    fun trackTransactionError(error: Long)

    /**
     * Every field except quantity may be null, and the implementing tracker picks the fallback
     * value.
     */
    data class DealConfirmationAnalytics(
        val dealId: Long?,
        val dealName: String?,
        val merchantName: String?,
        val discountedPrice: String?,
        val quantity: Int,
        val deeplink: String?,
        val dealDate: String?
    )
}
