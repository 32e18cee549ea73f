package com.belnoro.core.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.analytics.CrashReportingBridge;
import com.google.firebase.crashlytics.g_2;

import e.c.d_2;

import g.a.a_2;

/**
 * Supplies CrashReportingBridge from AppConfiguration and the crashlytics g_2 held in
 * analyticsTrackerProvider.
 */
public final class EventTrackerFactory implements d_2<CrashReportingBridge> {
    private final AppModule module;
    private final a_2<AppConfiguration> appConfigurationProvider;
    /**
     * The simple name g_2 here means the crashlytics type imported above, not e.c.g_2.
     */
    private final a_2<g_2> analyticsTrackerProvider;

    public EventTrackerFactory(AppModule module, a_2<AppConfiguration> appConfigurationProvider, a_2<g_2> analyticsTrackerProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public CrashReportingBridge get() {
        return provideCrashReportingBridge(module, appConfigurationProvider.get(), analyticsTrackerProvider.get());
    }

    public static EventTrackerFactory create(AppModule module, a_2<AppConfiguration> appConfigurationProvider, a_2<g_2> analyticsTrackerProvider) {
        return new EventTrackerFactory(module, appConfigurationProvider, analyticsTrackerProvider);
    }

    public static CrashReportingBridge provideCrashReportingBridge(AppModule module, AppConfiguration appConfiguration, g_2 analyticsTracker) {
        // e.c.g_2 is written in full because the crashlytics import already owns the simple name
        // g_2.
        return e.c.g_2.f(module.createCrashReportingBridge(appConfiguration, analyticsTracker));
    }
}
