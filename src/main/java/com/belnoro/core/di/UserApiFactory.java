package com.belnoro.core.di;

import com.belnoro.core.service.user.UserAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies UserAPI from the ApiModule. Retrofit is resolved only inside get().
 */
public final class UserApiFactory implements d_2<UserAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public UserApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserAPI get() {
        return provideUserApi(module, retrofitProvider.get());

    }

    public static UserApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new UserApiFactory(module, retrofitProvider);
    }

    /**
     * Static form for callers that already have a Retrofit.
     */
    public static UserAPI provideUserApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createUserApi(retrofit));
    }
}
