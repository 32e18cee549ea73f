/*
 * Supplies the AuthApi endpoint interface by asking ApiModule.createAuthApi to build it from the
 * graph's Retrofit instance. Each get() reads the Retrofit provider again and builds a new result.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.authentication.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory<AuthApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AuthApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthApi get() {
        return provideAuthApi(module, retrofitProvider.get());

    }

    public static AuthApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new AuthApiFactory(module, retrofitProvider);
    }

    public static AuthApi provideAuthApi(ApiModule module, Retrofit retrofit) {
        // When the module yields null, this fails with NullPointerException instead of returning
        // null.
        return Preconditions.checkNotNullFromProvides(module.createAuthApi(retrofit));
    }
}
