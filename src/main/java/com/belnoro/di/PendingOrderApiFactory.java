/*
 * Supplies the PendingOrderAPI by handing a Retrofit instance to providePendingOrderApi on the
 * held ApiModule. Each get() resolves Retrofit again and passes it to the static provideInstance,
 * which throws a NullPointerException if the module returns null.
 */
package com.belnoro.di;

import com.belnoro.feature.pendingorder.PendingOrderAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PendingOrderApiFactory implements Factory<PendingOrderAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PendingOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PendingOrderApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
        return new PendingOrderApiFactory(module, retrofit);
    }

    /**
     * Needs no factory instance, so it can be used wherever a Retrofit is already at hand.
     */
    public static PendingOrderAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.providePendingOrderApi(retrofit));
    }

    @Override
    public PendingOrderAPI get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
