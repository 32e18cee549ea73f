/*
 * Supplies InstallReferrerStore by passing a KeyValueStore to
 * AppModule.createInstallReferrerStore.
 */
package com.belnoro.core.di;

import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.service.appconfiguration.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkStoreFactory implements Factory<InstallReferrerStore> {
    private final AppModule module;
    /**
     * Yields a KeyValueStore, the sole input to the module method. AppConfigurationFactory takes
     * the same type.
     */
    private final Provider<KeyValueStore> appConfigurationProvider;

    public DeeplinkStoreFactory(AppModule module, Provider<KeyValueStore> appConfigurationProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public InstallReferrerStore get() {
        // The store is resolved on each call, so the module receives whatever the provider returns
        // at that moment.
        return provideInstallReferrerStore(module, appConfigurationProvider.get());

    }

    public static DeeplinkStoreFactory create(AppModule module, Provider<KeyValueStore> appConfigurationProvider) {
        return new DeeplinkStoreFactory(module, appConfigurationProvider);
    }

    public static InstallReferrerStore provideInstallReferrerStore(AppModule module, KeyValueStore keyValueStore) {
        // A null result is replaced by a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createInstallReferrerStore(keyValueStore));
    }
}
