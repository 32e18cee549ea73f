package com.belnoro.core.di;

import com.belnoro.core.service.appconfiguration.ConfigAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies ConfigAPI from the ApiModule. Retrofit is read on every get() and never at
 * construction.
 */
public final class ConfigApiFactory implements d_2<ConfigAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public ConfigApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConfigAPI get() {
        return provideConfigApi(module, retrofitProvider.get());
    }

    public static ConfigApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new ConfigApiFactory(module, retrofitProvider);
    }

    /**
     * Static, so it works without a factory instance.
     */
    public static ConfigAPI provideConfigApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createConfigApi(retrofit));
    }
}
