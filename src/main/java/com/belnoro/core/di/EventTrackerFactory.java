package com.belnoro.core.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.google.firebase.crashlytics.g_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CrashReportingBridge from AppConfiguration and the crashlytics g_2 held in
 * analyticsTrackerProvider.
 */
public final class EventTrackerFactory implements Factory<CrashReportingBridge> {
    private final AppModule module;
    private final Provider<AppConfiguration> appConfigurationProvider;
    /**
     * The simple name g_2 here means the crashlytics type imported above, not e.c.g_2.
     */
    private final Provider<g_2> analyticsTrackerProvider;

    public EventTrackerFactory(AppModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<g_2> analyticsTrackerProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public CrashReportingBridge get() {
        return provideCrashReportingBridge(module, appConfigurationProvider.get(), analyticsTrackerProvider.get());
    }

    public static EventTrackerFactory create(AppModule module, Provider<AppConfiguration> appConfigurationProvider, Provider<g_2> analyticsTrackerProvider) {
        return new EventTrackerFactory(module, appConfigurationProvider, analyticsTrackerProvider);
    }

    public static CrashReportingBridge provideCrashReportingBridge(AppModule module, AppConfiguration appConfiguration, g_2 analyticsTracker) {
        // e.c.g_2 is written in full because the crashlytics import already owns the simple name
        // g_2.
        return e.c.g_2.f(module.createCrashReportingBridge(appConfiguration, analyticsTracker));
    }
}
