package com.belnoro.core.di;

import com.belnoro.core.service.cart.CartApi;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies CartApi. Retrofit is fetched on each get() call, and this class caches no CartApi.
 */
public final class CartApiFactory implements d_2<CartApi> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public CartApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartApi get() {
        return provideCartApi(module, retrofitProvider.get());
    }

    public static CartApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new CartApiFactory(module, retrofitProvider);
    }

    /**
     * Static entry point for callers that already hold a Retrofit.
     */
    public static CartApi provideCartApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createCartApi(retrofit));
    }
}
