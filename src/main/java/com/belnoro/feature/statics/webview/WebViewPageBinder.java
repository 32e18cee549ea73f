/*
 * Stores an AnalyticsTracker2 directly into a StaticPageTracker's analytics field, replacing any
 * earlier value.
 */
package com.belnoro.feature.statics.webview;

import com.belnoro.core.analytics.AnalyticsTracker2;

public final class WebViewPageBinder {
    public static void setPage(StaticPageTracker tracker, AnalyticsTracker2 analytics) {
      tracker.analytics = analytics;
    }
}
