package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies FeatureToggleSource. Unlike the other inputs, the Context is handed over as its
 * provider rather than as a value.
 */
public final class ConfigProviderFactory implements d_2<FeatureToggleSource> {
    private final AppModule module;
    private final a_2<Context> contextProvider;
    private final a_2<AppConfiguration> appConfigurationProvider;
    private final a_2<ConfigAPI> configApiProvider;

    public ConfigProviderFactory(AppModule module, a_2<Context> contextProvider, a_2<AppConfiguration> appConfigurationProvider, a_2<ConfigAPI> configApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.configApiProvider = configApiProvider;
    }

    @Override
    public FeatureToggleSource get() {
        // contextProvider is passed as is, so no Context is fetched here. AppConfiguration and
        // ConfigAPI are resolved now, in that order.
        return provideFeatureToggleSource(module, contextProvider, appConfigurationProvider.get(), configApiProvider.get());
    }

    public static ConfigProviderFactory create(AppModule module, a_2<Context> contextProvider, a_2<AppConfiguration> appConfigurationProvider, a_2<ConfigAPI> configApiProvider) {
        return new ConfigProviderFactory(module, contextProvider, appConfigurationProvider, configApiProvider);
    }

    /**
     * Switching to a plain Context would also require changing createFeatureToggleSource's
     * signature.
     */
    public static FeatureToggleSource provideFeatureToggleSource(AppModule module, a_2<Context> contextProvider, AppConfiguration appConfiguration, ConfigAPI configApi) {
        return g_2.f(module.createFeatureToggleSource(contextProvider, appConfiguration, configApi));
    }
}
