/*
 * Supplies FirebaseAnalytics from AnalyticsModule.provideFirebaseAnalytics, given a Context.
 * Several factories in this package take this type as input, among them AnalyticsEventsFactory,
 * PushNotifierFactory and GeocoderLocationFactory.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule module, Context context) {
        // A null instance from the module throws NullPointerException instead of reaching those
        // consumers.
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics(context));
    }
}
