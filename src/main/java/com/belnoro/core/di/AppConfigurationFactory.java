/*
 * Supplies AppConfiguration by combining a Context, a KeyValueStore and a ResourceProvider in
 * AppModule.createAppConfiguration. On each call, get() resolves all three providers in that order
 * and then delegates to the static provideAppConfiguration. No instance is kept in this class.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigurationFactory implements Factory<AppConfiguration> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<KeyValueStore> configStoreProvider;
    /**
     * Yields the ResourceProvider, which the module receives as its third argument under the name
     * eventTracker.
     */
    private final Provider<ResourceProvider> eventTrackerProvider;

    public AppConfigurationFactory(AppModule module, Provider<Context> contextProvider, Provider<KeyValueStore> configStoreProvider, Provider<ResourceProvider> eventTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configStoreProvider = configStoreProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public AppConfiguration get() {
        return provideAppConfiguration(module, contextProvider.get(), configStoreProvider.get(), eventTrackerProvider.get());
    }

    public static AppConfigurationFactory create(AppModule module, Provider<Context> contextProvider, Provider<KeyValueStore> configStoreProvider, Provider<ResourceProvider> eventTrackerProvider) {
        return new AppConfigurationFactory(module, contextProvider, configStoreProvider, eventTrackerProvider);
    }

    public static AppConfiguration provideAppConfiguration(AppModule module, Context context, KeyValueStore configStore, ResourceProvider eventTracker) {
        // The result is checked for null before it is returned, so a module that returns null
        // fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createAppConfiguration(context, configStore, eventTracker));
    }
}
