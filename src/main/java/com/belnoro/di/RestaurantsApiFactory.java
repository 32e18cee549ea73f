/*
 * Supplies the RestaurantsAPI from provideRestaurantsApi on the stored ApiModule, fed with a
 * Retrofit taken from its provider on every get(). The static provideInstance performs the call.
 */
package com.belnoro.di;

import com.belnoro.service.restaurant.RestaurantsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantsApiFactory implements Factory<RestaurantsAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RestaurantsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RestaurantsApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
        return new RestaurantsApiFactory(module, retrofit);
    }

    /**
     * A null result from the module triggers a NullPointerException from checkNotNullFromProvides
     * instead of being returned.
     */
    public static RestaurantsAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideRestaurantsApi(retrofit));
    }

    @Override
    public RestaurantsAPI get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
