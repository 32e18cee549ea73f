package com.belnoro.di;

import com.belnoro.feature.pendingorder.PendingOrderAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Keeps only the module and a Retrofit provider, and builds the API on demand instead of storing
 * one.
 */
public final class PendingOrderApiFactory implements d_2<PendingOrderAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public PendingOrderApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PendingOrderApiFactory create(ApiModule module, a_2<Retrofit> retrofit) {
        return new PendingOrderApiFactory(module, retrofit);
    }

    public static PendingOrderAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.providePendingOrderApi(retrofit));
    }

    @Override
    public PendingOrderAPI get() {
        // Retrofit is resolved and the module is called on every get, so nothing is cached here.
        return provideInstance(module, retrofitProvider.get());
    }
}
