package com.belnoro.core.di;

import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.service.appconfiguration.KeyValueStore;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies InstallReferrerStore from a KeyValueStore. The field appConfigurationProvider holds
 * that KeyValueStore provider.
 */
public final class DeeplinkStoreFactory implements d_2<InstallReferrerStore> {
    private final AppModule module;
    private final a_2<KeyValueStore> appConfigurationProvider;

    public DeeplinkStoreFactory(AppModule module, a_2<KeyValueStore> appConfigurationProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public InstallReferrerStore get() {
        // The store is fetched on each call, and no InstallReferrerStore is kept here.
        return provideInstallReferrerStore(module, appConfigurationProvider.get());

    }

    public static DeeplinkStoreFactory create(AppModule module, a_2<KeyValueStore> appConfigurationProvider) {
        return new DeeplinkStoreFactory(module, appConfigurationProvider);
    }

    /**
     * This is the same KeyValueStore type that AppConfigurationFactory receives as configStore.
     */
    public static InstallReferrerStore provideInstallReferrerStore(AppModule module, KeyValueStore keyValueStore) {
        return g_2.f(module.createInstallReferrerStore(keyValueStore));
    }
}
