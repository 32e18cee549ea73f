/*
 * Declares a receiver for batches of analytics event parameters and for an optional deep-link URI.
 */
package com.belnoro.core.analytics

import android.net.Uri
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

interface AnalyticsEventSink {
    fun trackEvents(events: List<AnalyticsEvent.EventParams.EventParam>)
    fun trackDeepLink(uri: Uri?)
}
