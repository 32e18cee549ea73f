/*
 * Joins two chains of the graph: the AppConfiguration that AppConfigurationFactory produces and
 * the FirebaseCrashlytics that CrashlyticsFactory returns. Both go to
 * AppModule.createCrashReportingBridge. get() resolves the configuration first and the crash
 * reporter second, then delegates to the static method, which can also be called directly with
 * both values in hand.
 */
package com.belnoro.core.di;

import dagger.internal.Preconditions;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CrashReportingBridge from AppConfiguration and the crashlytics FirebaseCrashlytics held in
 * analyticsTrackerProvider.
 */
public final class EventTrackerFactory implements Factory<CrashReportingBridge> {
    private final AppModule module;
    private final Provider<AppConfiguration> appConfigurationProvider;
    /**
     * Typed as FirebaseCrashlytics, and passed to the module as its second argument.
     */
    private final Provider<FirebaseCrashlytics> analyticsTrackerProvider;

    public EventTrackerFactory(AppModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<FirebaseCrashlytics> analyticsTrackerProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public CrashReportingBridge get() {
        return provideCrashReportingBridge(module, appConfigurationProvider.get(), analyticsTrackerProvider.get());
    }

    public static EventTrackerFactory create(AppModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<FirebaseCrashlytics> analyticsTrackerProvider) {
        return new EventTrackerFactory(module, appConfigurationProvider, analyticsTrackerProvider);
    }

    public static CrashReportingBridge provideCrashReportingBridge(AppModule module, AppConfiguration appConfiguration, FirebaseCrashlytics analyticsTracker) {
        // A null bridge from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createCrashReportingBridge(appConfiguration, analyticsTracker));
    }
}
