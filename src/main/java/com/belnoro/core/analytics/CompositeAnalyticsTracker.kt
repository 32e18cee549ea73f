package com.belnoro.core.analytics

import android.net.Uri

/**
 * A composite analytics tracker that combines multiple [AnalyticsTracker2] instances.
 *
 * This class allows for multiple [AnalyticsTracker2] instances to be used as a single instance.
 *
 * @param trackers The [AnalyticsTracker2] instances to combine.
 */
class CompositeAnalyticsTracker(
    private vararg val trackers: AnalyticsTracker2,
) : AnalyticsTracker2 {
    /**
     * Tracks a screen view for all [AnalyticsTracker2] instances.
     *
     * @param screenName The name of the screen being viewed.
     */
    override fun trackScreen(screenName: String) {
        // Trackers are called in the order given, and an exception from one skips the rest. With
        // no trackers, nothing happens.
        trackers.forEach { it.trackScreen(screenName) }
    }

    /**
     * Tracks a deep link for all [AnalyticsTracker2] instances.
     *
     * @param deepLink The deep link to track.
     */
    override fun trackDeepLink(deepLink: Uri?) {
        // Every tracker receives the same Uri, including null.
        trackers.forEach { it.trackDeepLink(deepLink) }
    }

    /**
     * Tracks an event for all [AnalyticsTracker2] instances.
     *
     * @param eventName The name of the event to track.
     * @param properties A map of properties to track along with the event.
     */
    override fun trackEvent(
        eventName: String,
        properties: Map<String, String>,
    ) {
        // Every tracker receives the same properties map instance.
        trackers.forEach { it.trackEvent(eventName, properties) }
    }
}
