/*
 * Supplies an AnalyticsEventSink that AnalyticsModule.provideFirebaseTracking builds from a
 * FirebaseAnalytics instance. get() pulls the FirebaseAnalytics from its provider on every call
 * and passes it through the static provideAnalyticsEvents. That static method can also be called
 * directly when an instance is already in hand.
 */
package com.belnoro.core.di;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsEventsFactory implements Factory<AnalyticsEventSink> {
    private final AnalyticsModule module;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public AnalyticsEventsFactory(AnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AnalyticsEventSink get() {
        return provideAnalyticsEvents(module, analyticsProvider.get());
    }

    public static AnalyticsEventsFactory create(AnalyticsModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        return new AnalyticsEventsFactory(module, analyticsProvider);
    }

    public static AnalyticsEventSink provideAnalyticsEvents(AnalyticsModule module, FirebaseAnalytics analytics) {
        // A null from the module becomes a NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseTracking(analytics));
    }
}
