package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.resources.ResourceProvider;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies AppConfiguration from a Context, a KeyValueStore and the ResourceProvider held in
 * eventTrackerProvider.
 */
public final class AppConfigurationFactory implements d_2<AppConfiguration> {
    private final AppModule module;
    private final a_2<Context> contextProvider;
    private final a_2<KeyValueStore> configStoreProvider;
    private final a_2<ResourceProvider> eventTrackerProvider;

    public AppConfigurationFactory(AppModule module, a_2<Context> contextProvider, a_2<KeyValueStore> configStoreProvider, a_2<ResourceProvider> eventTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configStoreProvider = configStoreProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public AppConfiguration get() {
        // Arguments are fetched left to right: Context, then configStore, then eventTracker. A
        // failure in one skips the rest and the module call.
        return provideAppConfiguration(module, contextProvider.get(), configStoreProvider.get(), eventTrackerProvider.get());
    }

    public static AppConfigurationFactory create(AppModule module, a_2<Context> contextProvider, a_2<KeyValueStore> configStoreProvider, a_2<ResourceProvider> eventTrackerProvider) {
        return new AppConfigurationFactory(module, contextProvider, configStoreProvider, eventTrackerProvider);
    }

    /**
     * The ResourceProvider parameter is named eventTracker and goes to the module as received.
     */
    public static AppConfiguration provideAppConfiguration(AppModule module, Context context, KeyValueStore configStore, ResourceProvider eventTracker) {
        return g_2.f(module.createAppConfiguration(context, configStore, eventTracker));
    }
}
