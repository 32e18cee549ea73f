/*
 * Supplies a Retrofit instance to Dagger by delegating to CoreNetworkModule.provideRetrofit. The
 * create method and the constructor only store the module and three providers, and nothing is
 * built until get runs.
 */
package com.belnoro.core.di;

import dagger.internal.Factory;
import com.belnoro.core.common.config.ServerConfig;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final CoreNetworkModule module;

    private final Provider<OkHttpClient> okHttpClient;

    private final Provider<Gson> gson;

    private final Provider<ServerConfig> apiConfig;

    public RetrofitFactory(CoreNetworkModule module, Provider<OkHttpClient> okHttpClient,
            Provider<Gson> gson, Provider<ServerConfig> apiConfig) {
        this.module = module;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.apiConfig = apiConfig;
    }

    public static RetrofitFactory create(CoreNetworkModule module,
            Provider<OkHttpClient> okHttpClient, Provider<Gson> gson,
            Provider<ServerConfig> apiConfig) {
        return new RetrofitFactory(module, okHttpClient, gson, apiConfig);
    }

    public static Retrofit provideRetrofit(CoreNetworkModule module, OkHttpClient okHttpClient,
            Gson gson, ServerConfig apiConfig) {
        // A null from the module makes checkNotNullFromProvides throw instead of handing null to
        // the graph.
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, gson, apiConfig));
    }

    @Override
    public Retrofit get() {
        // Every get call resolves all three providers again and calls the module anew; this
        // factory itself keeps no Retrofit between calls.
        return provideRetrofit(module, okHttpClient.get(), gson.get(), apiConfig.get());
    }
}
