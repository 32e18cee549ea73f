package com.belnoro.core.di;

import com.belnoro.core.common.config.ServerConfig;
import com.google.gson.Gson;

import e.c.g_2;

import g.a.a_2;

import i.z;

import retrofit2.Retrofit;

/**
 * Holds providers, not instances; get resolves all three on every call, so this class caches
 * nothing.
 */
public final class RetrofitFactory implements e.c.d_2<Retrofit> {
    private final CoreNetworkModule module;

    private final a_2<z> okHttpClient;

    private final a_2<Gson> gson;

    private final a_2<ServerConfig> apiConfig;

    public RetrofitFactory(CoreNetworkModule module, a_2<z> okHttpClient,
            a_2<Gson> gson, a_2<ServerConfig> apiConfig) {
        this.module = module;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.apiConfig = apiConfig;
    }

    public static RetrofitFactory create(CoreNetworkModule module,
            a_2<z> okHttpClient, a_2<Gson> gson,
            a_2<ServerConfig> apiConfig) {
        return new RetrofitFactory(module, okHttpClient, gson, apiConfig);
    }

    /**
     * Static so a caller that already has resolved instances can build a Retrofit without creating
     * the factory.
     */
    public static Retrofit provideRetrofit(CoreNetworkModule module, z okHttpClient,
            Gson gson, ServerConfig apiConfig) {
        return g_2.f(module.provideRetrofit(okHttpClient, gson, apiConfig));
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, okHttpClient.get(), gson.get(), apiConfig.get());
    }
}
