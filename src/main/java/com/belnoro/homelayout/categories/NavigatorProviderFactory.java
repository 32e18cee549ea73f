/*
 * Supplies CategoriesFirebaseTracker objects for injection. Each get() resolves the
 * AnalyticsEventSink provider once and passes that sink to createInstance, which builds a new
 * tracker, so every tracker gets whatever sink the provider returns at that moment.
 */
package com.belnoro.homelayout.categories;

import com.belnoro.core.analytics.AnalyticsEventSink;

import dagger.internal.Factory;

public final class NavigatorProviderFactory implements Factory<CategoriesFirebaseTracker> {
    private final javax.inject.Provider<AnalyticsEventSink> analyticsEventSinkProvider;

    public NavigatorProviderFactory(javax.inject.Provider<AnalyticsEventSink> analyticsEventSinkProvider) {
        this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    }

    public static NavigatorProviderFactory create(javax.inject.Provider<AnalyticsEventSink> analyticsEventSinkProvider) {
        return new NavigatorProviderFactory(analyticsEventSinkProvider);
    }

    /**
     * Builds a tracker from a sink already in hand.
     */
    public static CategoriesFirebaseTracker createInstance(AnalyticsEventSink analyticsEventSink) {
        return new CategoriesFirebaseTracker(analyticsEventSink);
    }

    @Override
    public CategoriesFirebaseTracker get() {
        return createInstance(analyticsEventSinkProvider.get());
    }
}
