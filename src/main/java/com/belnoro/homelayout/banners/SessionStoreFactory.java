/*
 * Supplies FirebaseBannerTracker for injection: get resolves sessionProvider, which yields the
 * AnalyticsEventSink, and newInstance wraps that sink in a new tracker.
 */
package com.belnoro.homelayout.banners;

import com.belnoro.core.analytics.AnalyticsEventSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<FirebaseBannerTracker> {
    private final Provider<AnalyticsEventSink> sessionProvider;

    public SessionStoreFactory(Provider<AnalyticsEventSink> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionStoreFactory create(Provider<AnalyticsEventSink> sessionProvider) {
        return new SessionStoreFactory(sessionProvider);
    }

    public static FirebaseBannerTracker newInstance(AnalyticsEventSink analyticsEventSink) {
        return new FirebaseBannerTracker(analyticsEventSink);
    }

    @Override
    public FirebaseBannerTracker get() {
        // One new tracker per call, each with the sink resolved afresh from the provider.
        return newInstance(sessionProvider.get());
    }
}
