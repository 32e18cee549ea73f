package com.belnoro.core.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies FirebaseAnalytics through the AnalyticsModule, with a Context fetched on each get().
 */
public final class FirebaseAnalyticsFactory implements d_2<FirebaseAnalytics> {
    private final AnalyticsModule module;
    private final a_2<Context> contextProvider;

    public FirebaseAnalyticsFactory(AnalyticsModule module, a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, contextProvider.get());
    }

    public static FirebaseAnalyticsFactory create(AnalyticsModule module, a_2<Context> contextProvider) {
        return new FirebaseAnalyticsFactory(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule module, Context context) {
        // Static and free of instance state, so it can run without building the factory.
        return g_2.f(module.provideFirebaseAnalytics(context));
    }
}
