/*
 * Supplies OtpAPI, which ApiModule.createOtpApi builds from the graph's Retrofit. get() reads the
 * provider on every call and does not keep the result.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.otp.OtpAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OtpApiFactory implements Factory<OtpAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public OtpApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OtpAPI get() {
        return provideOtpApi(module, retrofitProvider.get());

    }

    public static OtpApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new OtpApiFactory(module, retrofitProvider);
    }

    public static OtpAPI provideOtpApi(ApiModule module, Retrofit retrofit) {
        // A null module result throws NullPointerException instead of being returned to the
        // injected class.
        return Preconditions.checkNotNullFromProvides(module.createOtpApi(retrofit));
    }
}
