/*
 * Supplies PushNotificationTracker from AppModule.createFirebaseService, given a FirebaseAnalytics
 * instance. AuthSessionFactory takes this type as an input, so building the auth service needs
 * this factory's output and, through it, FirebaseAnalytics.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotifierFactory implements Factory<PushNotificationTracker> {
    private final AppModule module;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public PushNotifierFactory(AppModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PushNotificationTracker get() {
        return providePushNotifier(module, analyticsProvider.get());
    }

    public static PushNotifierFactory create(AppModule module, Provider<FirebaseAnalytics> analyticsProvider) {
        return new PushNotifierFactory(module, analyticsProvider);
    }

    public static PushNotificationTracker providePushNotifier(AppModule module, FirebaseAnalytics analytics) {
        // The module method's name differs from the returned type. Its result must be non-null, or
        // NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(module.createFirebaseService(analytics));
    }
}
