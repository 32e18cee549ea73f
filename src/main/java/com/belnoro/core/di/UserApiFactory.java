/*
 * Supplies UserAPI from ApiModule.createUserApi and the graph's Retrofit instance. Like the other
 * API factories here, it reads Retrofit on each get() and stores no result.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.user.UserAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserAPI get() {
        return provideUserApi(module, retrofitProvider.get());

    }

    public static UserApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new UserApiFactory(module, retrofitProvider);
    }

    public static UserAPI provideUserApi(ApiModule module, Retrofit retrofit) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.createUserApi(retrofit));
    }
}
