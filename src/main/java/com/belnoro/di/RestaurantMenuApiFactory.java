/*
 * Supplies the RestaurantMenuAPI by passing Retrofit to provideRestaurantMenuApi on the held
 * ApiModule. The static create only wraps the constructor. get() resolves Retrofit on each call
 * and delegates to provideInstance, which never returns null.
 */
package com.belnoro.di;

import com.belnoro.feature.menucart.RestaurantMenuAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestaurantMenuApiFactory implements Factory<RestaurantMenuAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RestaurantMenuApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RestaurantMenuApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
        return new RestaurantMenuApiFactory(module, retrofit);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if provideRestaurantMenuApi yields
     * null, so a null module result is caught before it reaches any caller.
     */
    public static RestaurantMenuAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
            module.provideRestaurantMenuApi(retrofit));
    }

    @Override
    public RestaurantMenuAPI get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
