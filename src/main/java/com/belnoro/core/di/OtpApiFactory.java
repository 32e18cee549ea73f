package com.belnoro.core.di;

import com.belnoro.core.service.otp.OtpAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies OtpAPI from the ApiModule. No Retrofit is touched until get().
 */
public final class OtpApiFactory implements d_2<OtpAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public OtpApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OtpAPI get() {
        // Each call builds anew through the module, since nothing is cached here.
        return provideOtpApi(module, retrofitProvider.get());

    }

    public static OtpApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new OtpApiFactory(module, retrofitProvider);
    }

    public static OtpAPI provideOtpApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createOtpApi(retrofit));
    }
}
