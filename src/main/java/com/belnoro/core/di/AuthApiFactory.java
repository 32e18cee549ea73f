package com.belnoro.core.di;

import com.belnoro.core.service.authentication.AuthApi;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies AuthApi, built by the ApiModule from a Retrofit fetched on each get().
 */
public final class AuthApiFactory implements d_2<AuthApi> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public AuthApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthApi get() {
        return provideAuthApi(module, retrofitProvider.get());

    }

    /**
     * Equivalent to the constructor. The providers are stored unresolved.
     */
    public static AuthApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new AuthApiFactory(module, retrofitProvider);
    }

    public static AuthApi provideAuthApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createAuthApi(retrofit));
    }
}
