package com.belnoro.homelayout.banners;

import com.belnoro.core.analytics.AnalyticsEventSink;

import e.c.d_2;

import g.a.a_2;

/**
 * sessionProvider holds the AnalyticsEventSink that the tracker is built around, whatever its name
 * says.
 */
public final class SessionStoreFactory implements d_2<FirebaseBannerTracker> {
    private final a_2<AnalyticsEventSink> sessionProvider;

    public SessionStoreFactory(a_2<AnalyticsEventSink> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionStoreFactory create(a_2<AnalyticsEventSink> sessionProvider) {
        return new SessionStoreFactory(sessionProvider);
    }

    public static FirebaseBannerTracker newInstance(AnalyticsEventSink analyticsEventSink) {
        return new FirebaseBannerTracker(analyticsEventSink);
    }

    @Override
    public FirebaseBannerTracker get() {
        // Each call reads the sink again and returns a new tracker.
        return newInstance(sessionProvider.get());
    }
}
