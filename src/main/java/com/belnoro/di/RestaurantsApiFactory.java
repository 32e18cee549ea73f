package com.belnoro.di;

import com.belnoro.service.restaurant.RestaurantsAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies RestaurantsAPI from ApiModule and keeps only the module and the Retrofit provider.
 */
public final class RestaurantsApiFactory implements d_2<RestaurantsAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public RestaurantsApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RestaurantsApiFactory create(ApiModule module, a_2<Retrofit> retrofit) {
        return new RestaurantsApiFactory(module, retrofit);
    }

    public static RestaurantsAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.provideRestaurantsApi(retrofit));
    }

    @Override
    public RestaurantsAPI get() {
        // Every get makes a fresh call to the module, and no instance is kept.
        return provideInstance(module, retrofitProvider.get());
    }
}
