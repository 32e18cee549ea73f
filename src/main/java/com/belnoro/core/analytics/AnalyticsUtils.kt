/*
 * Reads one query parameter from a URL-like string with a regex, and forwards event-parameter
 * lists to an AnalyticsEventSink, either as an extension or through an object wrapper.
 */
package com.belnoro.core.analytics

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

fun getQueryParameter(inputString: String, parameterName: String): String? {
    val pattern = "$parameterName=([^&]+)".toRegex()
    val matchResult = pattern.find(inputString)
    // Only the first match counts, and %20 becomes an underscore, so "a%20b" yields "a_b".
    return matchResult?.groupValues?.get(1)?.replace("%20", "_")
}

fun List<AnalyticsEvent.EventParams.EventParam>.sendEvents(firebaseAnalytics: AnalyticsEventSink) {
    firebaseAnalytics.trackEvents(this)
}

/** The callers' spelling of [sendEvents]: AnalyticsUtils.sendEvents(events, sink). */
object AnalyticsUtils {
    fun sendEvents(events: List<AnalyticsEvent.EventParams.EventParam>, sink: AnalyticsEventSink) =
        events.sendEvents(sink)
}
