/*
 * Supplies CartApi by handing the graph's Retrofit to ApiModule.createCartApi. CartStoreFactory
 * takes this type as an input when it builds the cart repository.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.cart.CartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartApiFactory implements Factory<CartApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CartApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartApi get() {
        return provideCartApi(module, retrofitProvider.get());
    }

    public static CartApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new CartApiFactory(module, retrofitProvider);
    }

    public static CartApi provideCartApi(ApiModule module, Retrofit retrofit) {
        // The null check makes a module that returns null fail with NullPointerException when this
        // value is provided.
        return Preconditions.checkNotNullFromProvides(module.createCartApi(retrofit));
    }
}
