package com.belnoro.feature.statics.webview;

import com.belnoro.core.platform.analytics.AnalyticsTracker;

public final class WebViewPageBinder {
    /**
     * Replaces any analytics already on the tracker. A null tracker throws NullPointerException.
     */
    public static void setPage(StaticPageTracker tracker, AnalyticsTracker analytics) {
      tracker.analytics = analytics;
    }
}
