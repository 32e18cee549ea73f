package com.belnoro.core.di;

import com.belnoro.core.service.cart.UserAddressesApi;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies UserAddressesApi from the ApiModule. Construction stores the provider without calling
 * it.
 */
public final class UserAddressesApiFactory implements d_2<UserAddressesApi> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public UserAddressesApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserAddressesApi get() {
        // Retrofit is requested and the module is called on every call, because no result is kept.
        return provideUserAddressesApi(module, retrofitProvider.get());

    }

    public static UserAddressesApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new UserAddressesApiFactory(module, retrofitProvider);
    }

    public static UserAddressesApi provideUserAddressesApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createUserAddressesApi(retrofit));
    }
}
