package com.belnoro.di;

import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Keeps the module and a Retrofit provider and supplies TakeAwayOrderApi on request.
 */
public final class TakeAwayOrderApiFactory implements d_2<TakeAwayOrderApi> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public TakeAwayOrderApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static TakeAwayOrderApiFactory create(ApiModule module, a_2<Retrofit> retrofit) {
        return new TakeAwayOrderApiFactory(module, retrofit);
    }

    public static TakeAwayOrderApi provideInstance(ApiModule module, Retrofit retrofit) {
        return g_2.f(
            module.provideTakeAwayOrderApi(retrofit));
    }

    @Override
    public TakeAwayOrderApi get() {
        // No instance is stored, so each get runs the module method with a freshly resolved
        // Retrofit.
        return provideInstance(module, retrofitProvider.get());
    }
}
