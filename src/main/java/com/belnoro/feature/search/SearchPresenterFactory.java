/*
 * Builds a FirebaseSearchAnalytics around an AnalyticsEventSink. The sink provider is held and
 * queried on each get call, and newInstance constructs anew, so every call yields a new
 * FirebaseSearchAnalytics; create and newInstance let callers build the factory or the object
 * directly.
 */
package com.belnoro.feature.search;

import com.belnoro.core.analytics.AnalyticsEventSink;
import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory<FirebaseSearchAnalytics> {
    private final javax.inject.Provider<AnalyticsEventSink> analyticsSinkProvider;

    public SearchPresenterFactory(javax.inject.Provider<AnalyticsEventSink> provider) {
        this.analyticsSinkProvider = provider;
    }

    @Override
    public FirebaseSearchAnalytics get() {
        return newInstance(this.analyticsSinkProvider.get());
    }

    public static SearchPresenterFactory create(javax.inject.Provider<AnalyticsEventSink> provider) {
        return new SearchPresenterFactory(provider);
    }

    public static FirebaseSearchAnalytics newInstance(AnalyticsEventSink analyticsEventSink) {
        return new FirebaseSearchAnalytics(analyticsEventSink);
    }
}
