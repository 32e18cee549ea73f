/*
 * Sends screen views and events to Google Analytics through a Tracker, with advertising ID
 * collection turned on at construction. A deep link starting with utm_ is held and applied as
 * campaign parameters to the next screen view only.
 */
package com.belnoro.core.analytics

import android.net.Uri
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

/**
 * A Google Analytics implementation of the AnalyticsTracker2 interface.
 *
 * This class is responsible for sending events and screen views to Google Analytics.
 */
class GoogleAnalyticsTracker(
    private val analytics: GoogleAnalytics,
    private val tracker: Tracker,
) : AnalyticsTracker2 {
    init {
        tracker.enableAdvertisingIdCollection(true)
    }

    private var utmUrl: String? = null

    override fun trackScreen(screenName: String) {
        tracker.setScreenName(screenName)

        val builder = HitBuilders.ScreenViewBuilder()
        if (utmUrl?.startsWith("utm_") == true) {
            utmUrl?.let { builder.setCampaignParamsFromUrl(it) }
            // Cleared so that later screen views carry no campaign data until another utm_ link
            // arrives.
            utmUrl = null
        }

        with(tracker) {
            send(builder.build())
        }
    }

    override fun trackDeepLink(uri: Uri?) {
        val uriString = uri?.toString()
        if (uriString?.startsWith("utm_") == true) {
            utmUrl = uriString
        }
    }

    override fun trackEvent(
        eventName: String,
        properties: Map<String, String>,
    ) {
        // The event name replaces the tracker's screen name before the property map is sent as the
        // hit.
        with(tracker) {
            setScreenName(eventName)
            send(properties)
        }
        // Queued hits are dispatched after every event.
        analytics.dispatchLocalHits()
    }
}
