package com.belnoro.di;

import com.belnoro.feature.menucart.RestaurantMenuAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Keeps the module and a Retrofit provider, and creates RestaurantMenuAPI only when asked.
 */
public final class RestaurantMenuApiFactory implements d_2<RestaurantMenuAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public RestaurantMenuApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RestaurantMenuApiFactory create(ApiModule module, a_2<Retrofit> retrofit) {
        return new RestaurantMenuApiFactory(module, retrofit);
    }

    public static RestaurantMenuAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return g_2.f(
            module.provideRestaurantMenuApi(retrofit));
    }

    @Override
    public RestaurantMenuAPI get() {
        // Each get resolves Retrofit and calls the module again, and nothing is held between
        // calls.
        return provideInstance(module, retrofitProvider.get());
    }
}
