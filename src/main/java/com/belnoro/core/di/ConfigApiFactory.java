/*
 * Supplies ConfigAPI from ApiModule.createConfigApi and the graph's Retrofit.
 * ConfigProviderFactory takes this type as one of the inputs it needs to build the feature toggle
 * source.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.appconfiguration.ConfigAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigApiFactory implements Factory<ConfigAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ConfigApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConfigAPI get() {
        return provideConfigApi(module, retrofitProvider.get());
    }

    public static ConfigApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ConfigApiFactory(module, retrofitProvider);
    }

    public static ConfigAPI provideConfigApi(ApiModule module, Retrofit retrofit) {
        // checkNotNullFromProvides rejects a null module result with NullPointerException rather
        // than letting it propagate to consumers.
        return Preconditions.checkNotNullFromProvides(module.createConfigApi(retrofit));
    }
}
