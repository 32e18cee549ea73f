/*
 * Supplies ExperimentsAPI by having ApiModule.createExperimentsApi build it from the graph's
 * Retrofit. Every get() reads the Retrofit provider and asks the module again, since nothing is
 * stored between calls.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.experiments.ExperimentsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExperimentsApiFactory implements Factory<ExperimentsAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ExperimentsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExperimentsAPI get() {
        return provideExperimentsApi(module, retrofitProvider.get());

    }

    public static ExperimentsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ExperimentsApiFactory(module, retrofitProvider);
    }

    public static ExperimentsAPI provideExperimentsApi(ApiModule module, Retrofit retrofit) {
        // Returning through checkNotNullFromProvides means a null module result fails with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createExperimentsApi(retrofit));
    }
}
