package com.belnoro.market.deals.mapping

import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTracker
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker
import com.belnoro.market.dealactivation.DealActivationItem

// Prices come in cents and are reported in whole units
internal fun DealActivationItem.toUpcomingItem() = DealUpcomingTracker.DealUpcomingAnalytics(
    dealId,
    dealName,
    merchantName,
    discountedPriceCents?.let { (it / 100.0).toString() },
    quantity,
    deeplinkUrl,
    date
)

/**
 * Divides as a Double, so 1250 gives "12.5" and 1200 gives "12.0", prefixed with currencySymbol.
 */
internal fun DealDetailItem.toConfirmationItem(quantity: Int, dealDate: String?) = DealConfirmationTracker.DealConfirmationAnalytics(
    id,
    dealName,
    merchantName,
    currencySymbol + discountedPrice?.let { (it.toDouble() / 100.0).toString() },
    quantity,
    deeplinkUrl,
    dealDate
)
