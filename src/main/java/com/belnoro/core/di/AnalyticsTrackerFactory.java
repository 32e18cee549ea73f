package com.belnoro.core.di;

import android.app.Application;
import android.content.Context;

import com.belnoro.core.analytics.AnalyticsTracker;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies AnalyticsTracker from both an Application and a Context, and both are fetched on each
 * get().
 */
public final class AnalyticsTrackerFactory implements d_2<AnalyticsTracker> {
    private final AnalyticsModule module;
    private final a_2<Application> applicationProvider;
    private final a_2<Context> contextProvider;

    public AnalyticsTrackerFactory(AnalyticsModule module, a_2<Application> applicationProvider, a_2<Context> contextProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // Application is resolved before Context, and neither is checked against the other here.
        return provideAnalyticsTracker(module, applicationProvider.get(), contextProvider.get());
    }

    public static AnalyticsTrackerFactory create(AnalyticsModule module, a_2<Application> applicationProvider, a_2<Context> contextProvider) {
        return new AnalyticsTrackerFactory(module, applicationProvider, contextProvider);
    }

    /**
     * Static and stateless. It takes both resolved values in the same order as the module method.
     */
    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule module, Application application, Context context) {
        return g_2.f(module.provideAppsFlyer(application, context));
    }
}
