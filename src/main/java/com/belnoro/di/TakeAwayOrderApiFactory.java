/*
 * Supplies the TakeAwayOrderApi by calling provideTakeAwayOrderApi on the held ApiModule with a
 * Retrofit instance. The constructor and create only store the module and the provider. get()
 * resolves Retrofit per call and hands it to provideInstance.
 */
package com.belnoro.di;

import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TakeAwayOrderApiFactory implements Factory<TakeAwayOrderApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TakeAwayOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static TakeAwayOrderApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
        return new TakeAwayOrderApiFactory(module, retrofit);
    }

    /**
     * If provideTakeAwayOrderApi returns null, checkNotNullFromProvides throws a
     * NullPointerException here, so get() never returns null.
     */
    public static TakeAwayOrderApi provideInstance(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
            module.provideTakeAwayOrderApi(retrofit));
    }

    @Override
    public TakeAwayOrderApi get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
