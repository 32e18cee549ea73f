/*
 * Supplies CartDeliveryPartnersApi, which ApiModule.createCartDeliveryPartnersApi builds from a
 * Retrofit instance. get() pulls Retrofit from its provider on every call. The static method
 * instead takes an instance directly, so a caller already holding a Retrofit can skip the
 * provider.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.cart.CartDeliveryPartnersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartDeliveryPartnersApiFactory implements Factory<CartDeliveryPartnersApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public CartDeliveryPartnersApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartDeliveryPartnersApi get() {
        return provideCartDeliveryPartnersApi(module, retrofitProvider.get());
    }

    public static CartDeliveryPartnersApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new CartDeliveryPartnersApiFactory(module, retrofitProvider);
    }

    public static CartDeliveryPartnersApi provideCartDeliveryPartnersApi(ApiModule module, Retrofit retrofit) {
        // A null result throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.createCartDeliveryPartnersApi(retrofit));
    }
}
