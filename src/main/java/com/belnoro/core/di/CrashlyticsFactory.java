package com.belnoro.core.di;

import com.google.firebase.crashlytics.g_2;

import dagger.internal.Factory;

/**
 * g_2 is the crashlytics type, so the other g_2 below is written as e.c.g_2.
 */
public final class CrashlyticsFactory implements Factory<g_2> {
    private final AnalyticsModule module;

    public CrashlyticsFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public g_2 get() {
        // Needs no provider; only the module is consulted.
        return provideCrashlytics(module);
    }

    public static CrashlyticsFactory create(AnalyticsModule module) {
        return new CrashlyticsFactory(module);
    }

    public static g_2 provideCrashlytics(AnalyticsModule module) {
        return e.c.g_2.f(module.provideCrashlytics());
    }
}
