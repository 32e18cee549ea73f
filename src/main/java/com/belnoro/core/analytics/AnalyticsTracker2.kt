package com.belnoro.core.analytics

import android.net.Uri

/**
 * An interface for tracking analytics events.
 *
 * Any class that implements this interface should provide an implementation for these methods.
 */
interface AnalyticsTracker2 {
    /**
     * Tracks a screen view event.
     *
     * @param screenName The name of the screen being viewed.
     */
    fun trackScreen(screenName: String)

    /**
     * Tracks a deep link event.
     *
     * @param deepLink The deep link being followed, if any.
     */
    fun trackDeepLink(deepLink: Uri?)

    /**
     * Tracks a custom event.
     *
     * @param eventName The name of the event to track.
     * @param eventProperties A map of properties associated with the event.
     */
    fun trackEvent(eventName: String, eventProperties: Map<String, String>)
}
