package com.belnoro.core.di;

import android.content.Context;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * The produced type is written in full because the simple name d_2 already refers to the imported
 * e.c.d_2.
 */
public final class GoogleAnalyticsTrackerFactory implements d_2<com.google.android.gms.analytics.d_2> {
    private final AnalyticsModule module;
    private final a_2<Context> contextProvider;

    public GoogleAnalyticsTrackerFactory(AnalyticsModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.google.android.gms.analytics.d_2 get() {
        // Context is fetched on each call and handed to the module's provideGoogleAnalytics.
        return provideGoogleAnalyticsTracker(module, contextProvider.get());
    }

    public static GoogleAnalyticsTrackerFactory create(AnalyticsModule module, a_2<Context> contextProvider) {
        return new GoogleAnalyticsTrackerFactory(module, contextProvider);
    }

    public static com.google.android.gms.analytics.d_2 provideGoogleAnalyticsTracker(AnalyticsModule module, Context context) {
        return g_2.f(module.provideGoogleAnalytics(context));
    }
}
