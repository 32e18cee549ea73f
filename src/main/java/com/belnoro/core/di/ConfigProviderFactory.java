/*
 * Supplies FeatureToggleSource by giving AppModule.createFeatureToggleSource a Context provider,
 * the AppConfiguration and the ConfigAPI. Unlike the other two inputs, the Context is not resolved
 * here. The provider itself is passed on, so the module decides when, and how often, a Context is
 * read.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigProviderFactory implements Factory<FeatureToggleSource> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppConfiguration> appConfigurationProvider;
    private final Provider<ConfigAPI> configApiProvider;

    public ConfigProviderFactory(AppModule module, Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<ConfigAPI> configApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.configApiProvider = configApiProvider;
    }

    @Override
    public FeatureToggleSource get() {
        // contextProvider is passed without get(), while the other two providers are resolved now.
        // Calling get() here instead would force a Context to be obtained before the toggle source
        // is built.
        return provideFeatureToggleSource(module, contextProvider, appConfigurationProvider.get(), configApiProvider.get());
    }

    public static ConfigProviderFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppConfiguration> appConfigurationProvider, Provider<ConfigAPI> configApiProvider) {
        return new ConfigProviderFactory(module, contextProvider, appConfigurationProvider, configApiProvider);
    }

    public static FeatureToggleSource provideFeatureToggleSource(AppModule module, Provider<Context> contextProvider, AppConfiguration appConfiguration, ConfigAPI configApi) {
        // A null toggle source fails with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createFeatureToggleSource(contextProvider, appConfiguration, configApi));
    }
}
