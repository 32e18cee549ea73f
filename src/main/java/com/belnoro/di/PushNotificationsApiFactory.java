package com.belnoro.di;

import com.belnoro.core.service.pushnotification.PushNotificationsAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Same shape as the other API factories: a module plus a Retrofit provider, with no stored API
 * instance.
 */
public final class PushNotificationsApiFactory implements d_2<PushNotificationsAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public PushNotificationsApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PushNotificationsApiFactory create(ApiModule module,
        a_2<Retrofit> retrofit) {
        return new PushNotificationsApiFactory(module, retrofit);
    }

    /**
     * Static, so a caller that already holds a Retrofit can build the API without a factory.
     */
    public static PushNotificationsAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return g_2.f(
            module.providePushNotificationsApi(retrofit));
    }

    @Override
    public PushNotificationsAPI get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
