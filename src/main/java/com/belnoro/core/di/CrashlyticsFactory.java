/*
 * Supplies the FirebaseCrashlytics instance returned by AnalyticsModule.provideCrashlytics. It
 * needs no other dependency, so get() simply calls the static provideCrashlytics with the stored
 * module.
 */
package com.belnoro.core.di;

import dagger.internal.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

/**
 * FirebaseCrashlytics is the crashlytics type, so the other FirebaseCrashlytics below is written as Preconditions.
 */
public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
    private final AnalyticsModule module;

    public CrashlyticsFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public FirebaseCrashlytics get() {
        return provideCrashlytics(module);
    }

    public static CrashlyticsFactory create(AnalyticsModule module) {
        return new CrashlyticsFactory(module);
    }

    public static FirebaseCrashlytics provideCrashlytics(AnalyticsModule module) {
        // A null from the module throws NullPointerException here. EventTrackerFactory takes this
        // type as an input.
        return Preconditions.checkNotNullFromProvides(module.provideCrashlytics());
    }
}
