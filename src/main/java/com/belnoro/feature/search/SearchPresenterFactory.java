package com.belnoro.feature.search;

import com.belnoro.core.analytics.AnalyticsEventSink;
import e.c.d_2;

public final class SearchPresenterFactory implements d_2<FirebaseSearchAnalytics> {
    private final g.a.a_2<AnalyticsEventSink> analyticsSinkProvider;

    public SearchPresenterFactory(g.a.a_2<AnalyticsEventSink> provider) {
        this.analyticsSinkProvider = provider;
    }

    @Override
    public FirebaseSearchAnalytics get() {
        // Each call takes a sink from the provider and builds a new FirebaseSearchAnalytics, so
        // nothing is cached.
        return newInstance(this.analyticsSinkProvider.get());
    }

    public static SearchPresenterFactory create(g.a.a_2<AnalyticsEventSink> provider) {
        return new SearchPresenterFactory(provider);
    }

    /**
     * Builds directly from a given sink, bypassing the provider.
     */
    public static FirebaseSearchAnalytics newInstance(AnalyticsEventSink analyticsEventSink) {
        return new FirebaseSearchAnalytics(analyticsEventSink);
    }
}
