package com.belnoro.homelayout.categories;

import com.belnoro.core.analytics.AnalyticsEventSink;

import e.c.d_2;

/**
 * Produces a CategoriesFirebaseTracker, not a navigator. Each get() resolves the event sink and
 * wraps it in a new tracker.
 */
public final class NavigatorProviderFactory implements d_2<CategoriesFirebaseTracker> {
    private final g.a.a_2<AnalyticsEventSink> analyticsEventSinkProvider;

    public NavigatorProviderFactory(g.a.a_2<AnalyticsEventSink> analyticsEventSinkProvider) {
        this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    }

    public static NavigatorProviderFactory create(g.a.a_2<AnalyticsEventSink> analyticsEventSinkProvider) {
        return new NavigatorProviderFactory(analyticsEventSinkProvider);
    }

    public static CategoriesFirebaseTracker createInstance(AnalyticsEventSink analyticsEventSink) {
        return new CategoriesFirebaseTracker(analyticsEventSink);
    }

    @Override
    public CategoriesFirebaseTracker get() {
        return createInstance(analyticsEventSinkProvider.get());
    }
}
