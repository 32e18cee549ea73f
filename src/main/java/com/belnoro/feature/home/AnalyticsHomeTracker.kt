/*
 * Reports home-screen analytics for product tabs and searches. Selecting a product logs a screen
 * view on the tracker for that product and records its name through ProductTypesDataHolder. For
 * Market it also increments a user-profile view counter. Every selection then sends a
 * homepage-view event to the event sink, built from the product's type code and the referral.
 * Search clicks only send a homepage search-click event.
 */
package com.belnoro.feature.home

import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.sendEvents
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

class AnalyticsHomeTracker(private val referral: String?,
                           private val reservationGa: AnalyticsTracker2,
                           private val marketGa: AnalyticsTracker2,
                           private val cleverTap: AnalyticsUserProfile,
                           private val firebaseAnalyticsTracking: AnalyticsEventSink) : HomeTracker {
    override fun trackProductSelected(productTypes: HomeLayoutProductTypes) {
        when (productTypes) {
            is HomeLayoutProductTypes.Reservations.Reservation -> {
                reservationGa.trackScreen("Home: reservation")
                ProductTypesDataHolder.updateProductType("Reservation")
            }
            is HomeLayoutProductTypes.Reservations.TakeAway -> {
                ProductTypesDataHolder.updateProductType("TakeAway")
                reservationGa.trackScreen("Home: takeaway")
            }
            is HomeLayoutProductTypes.Market -> {
                ProductTypesDataHolder.updateProductType("Market")
                marketGa.trackScreen("Home: emarket")
                cleverTap.incrementCounter("market_view_count")
            }
        }
        // This runs after the when for every product type, so the homepage view is always sent; a
        // null referral is replaced by a default.
        AnalyticsEvent.homepageView(AnalyticsEvent.Product.fromCode(productTypes.type), referral ?: "").build()
                .sendEvents(firebaseAnalyticsTracking)
    }

    /**
     * This takes a raw product code instead of a layout type, so no screen view or profile counter
     * is updated here.
     */
    override fun trackProduct(product: String) {
        AnalyticsEvent.homepageSearchClick(AnalyticsEvent.Product.fromCode(product)).build()
                .sendEvents(firebaseAnalyticsTracking)
    }
}
