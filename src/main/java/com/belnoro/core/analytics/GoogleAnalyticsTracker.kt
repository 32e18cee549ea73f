package com.belnoro.core.analytics

import android.net.Uri
import com.google.android.gms.analytics.d_2
import com.google.android.gms.analytics.g_2
import com.google.android.gms.analytics.j_2

/**
 * A Google Analytics implementation of the AnalyticsTracker2 interface.
 *
 * This class is responsible for sending events and screen views to Google Analytics.
 */
class GoogleAnalyticsTracker(
    private val analytics: d_2,
    private val tracker: j_2,
) : AnalyticsTracker2 {
    init {
        tracker.a(true)
    }

    /**
     * Holds a "utm_" link until the next screen view consumes it.
     */
    private var utmUrl: String? = null

    override fun trackScreen(screenName: String) {
        tracker.i(screenName)

        val builder = g_2()
        // The stored link is attached to the next screen view only and then cleared, so later
        // screens do not repeat it.
        if (utmUrl?.startsWith("utm_") == true) {
            utmUrl?.let { builder.d(it) }
            utmUrl = null
        }

        with(tracker) {
            d(builder.b())
        }
    }

    override fun trackDeepLink(uri: Uri?) {
        val uriString = uri?.toString()
        // Links not starting with "utm_" are ignored and leave any stored link in place.
        if (uriString?.startsWith("utm_") == true) {
            utmUrl = uriString
        }
    }

    override fun trackEvent(
        eventName: String,
        properties: Map<String, String>,
    ) {
        with(tracker) {
            i(eventName)
            d(properties)
        }
        analytics.h()
    }
}
