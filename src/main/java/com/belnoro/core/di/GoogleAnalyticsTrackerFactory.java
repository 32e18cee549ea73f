/*
 * Supplies the Google Analytics instance that AnalyticsModule.provideGoogleAnalytics returns for a
 * resolved Context. get() reads the Context provider on each call and delegates to the static
 * provideGoogleAnalyticsTracker. That static method can be called directly when a Context is
 * already in hand.
 */
package com.belnoro.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The produced type is written in full because the simple name Factory already refers to the imported
 * Factory.
 */
public final class GoogleAnalyticsTrackerFactory implements Factory<com.google.android.gms.analytics.GoogleAnalytics> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public GoogleAnalyticsTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public com.google.android.gms.analytics.GoogleAnalytics get() {
        return provideGoogleAnalyticsTracker(module, contextProvider.get());
    }

    public static GoogleAnalyticsTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
        return new GoogleAnalyticsTrackerFactory(module, contextProvider);
    }

    public static com.google.android.gms.analytics.GoogleAnalytics provideGoogleAnalyticsTracker(AnalyticsModule module, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideGoogleAnalytics(context));
    }
}
