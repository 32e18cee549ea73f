package com.belnoro.core.di;

import com.belnoro.core.service.experiments.ExperimentsAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies ExperimentsAPI from the ApiModule, using a Retrofit fetched on each get() call.
 */
public final class ExperimentsApiFactory implements d_2<ExperimentsAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public ExperimentsApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExperimentsAPI get() {
        return provideExperimentsApi(module, retrofitProvider.get());

    }

    public static ExperimentsApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new ExperimentsApiFactory(module, retrofitProvider);
    }

    /**
     * Static, so callers holding a Retrofit can build the API without a factory.
     */
    public static ExperimentsAPI provideExperimentsApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createExperimentsApi(retrofit));
    }
}
