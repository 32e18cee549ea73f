package com.belnoro.core.di;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies AnalyticsEventSink by passing FirebaseAnalytics to the module's
 * provideFirebaseTracking.
 */
public final class AnalyticsEventsFactory implements d_2<AnalyticsEventSink> {
    private final AnalyticsModule module;
    private final a_2<FirebaseAnalytics> analyticsProvider;

    public AnalyticsEventsFactory(AnalyticsModule module, a_2<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AnalyticsEventSink get() {
        // FirebaseAnalytics is fetched again on each call. Whether it is the same object depends
        // on what analyticsProvider returns.
        return provideAnalyticsEvents(module, analyticsProvider.get());
    }

    public static AnalyticsEventsFactory create(AnalyticsModule module, a_2<FirebaseAnalytics> analyticsProvider) {
        return new AnalyticsEventsFactory(module, analyticsProvider);
    }

    public static AnalyticsEventSink provideAnalyticsEvents(AnalyticsModule module, FirebaseAnalytics analytics) {
        return g_2.f(module.provideFirebaseTracking(analytics));
    }
}
