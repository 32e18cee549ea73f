package com.belnoro.core.di;

import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies PushNotificationTracker through AppModule's createFirebaseService, using the
 * FirebaseAnalytics fetched on each get().
 */
public final class PushNotifierFactory implements d_2<PushNotificationTracker> {
    private final AppModule module;
    private final a_2<FirebaseAnalytics> analyticsProvider;

    public PushNotifierFactory(AppModule module, a_2<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PushNotificationTracker get() {
        return providePushNotifier(module, analyticsProvider.get());
    }

    public static PushNotifierFactory create(AppModule module, a_2<FirebaseAnalytics> analyticsProvider) {
        return new PushNotifierFactory(module, analyticsProvider);
    }

    /**
     * AuthSessionFactory also takes a PushNotificationTracker, so a change to this output type
     * reaches it too.
     */
    public static PushNotificationTracker providePushNotifier(AppModule module, FirebaseAnalytics analytics) {
        return g_2.f(module.createFirebaseService(analytics));
    }
}
