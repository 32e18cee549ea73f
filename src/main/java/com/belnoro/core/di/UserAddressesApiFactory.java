/*
 * Supplies UserAddressesApi by handing the graph's Retrofit instance to
 * ApiModule.createUserAddressesApi. The static provideUserAddressesApi does the work, and get()
 * only resolves Retrofit on each call before calling it.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.cart.UserAddressesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAddressesApiFactory implements Factory<UserAddressesApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserAddressesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserAddressesApi get() {
        return provideUserAddressesApi(module, retrofitProvider.get());

    }

    public static UserAddressesApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new UserAddressesApiFactory(module, retrofitProvider);
    }

    public static UserAddressesApi provideUserAddressesApi(ApiModule module, Retrofit retrofit) {
        // checkNotNullFromProvides converts a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createUserAddressesApi(retrofit));
    }
}
