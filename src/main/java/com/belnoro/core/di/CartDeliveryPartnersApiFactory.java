package com.belnoro.core.di;

import com.belnoro.core.service.cart.CartDeliveryPartnersApi;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies CartDeliveryPartnersApi, built by the ApiModule. No Retrofit is fetched until get().
 */
public final class CartDeliveryPartnersApiFactory implements d_2<CartDeliveryPartnersApi> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public CartDeliveryPartnersApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CartDeliveryPartnersApi get() {
        // Each call goes through the module again; this class keeps no instance between calls.
        return provideCartDeliveryPartnersApi(module, retrofitProvider.get());
    }

    public static CartDeliveryPartnersApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new CartDeliveryPartnersApiFactory(module, retrofitProvider);
    }

    public static CartDeliveryPartnersApi provideCartDeliveryPartnersApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createCartDeliveryPartnersApi(retrofit));
    }
}
