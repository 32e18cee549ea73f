/*
 * Supplies an AnalyticsTracker by passing both an Application and a Context to AnalyticsModule's
 * tracker method. The two come from separate providers, so they may resolve to the same object or
 * to different ones, and this class does not check which. Because Java evaluates arguments left to
 * right, get() asks the application provider first and the context provider second.
 */
package com.belnoro.core.di;

import android.app.Application;
import android.content.Context;

import com.belnoro.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(AnalyticsModule module, Provider<Application> applicationProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalyticsTracker(module, applicationProvider.get(), contextProvider.get());
    }

    public static AnalyticsTrackerFactory create(AnalyticsModule module, Provider<Application> applicationProvider, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(module, applicationProvider, contextProvider);
    }

    public static AnalyticsTracker provideAnalyticsTracker(AnalyticsModule module, Application application, Context context) {
        // A null result is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideAppsFlyer(application, context));
    }
}
