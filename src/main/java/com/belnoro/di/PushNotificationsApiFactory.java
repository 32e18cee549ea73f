/*
 * Supplies the PushNotificationsAPI from a Retrofit instance through providePushNotificationsApi
 * on the stored ApiModule. The constructor and create only keep the module and provider. Each
 * get() pulls Retrofit from its provider and routes it through provideInstance.
 */
package com.belnoro.di;

import com.belnoro.core.service.pushnotification.PushNotificationsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushNotificationsApiFactory implements Factory<PushNotificationsAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PushNotificationsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PushNotificationsApiFactory create(ApiModule module,
        Provider<Retrofit> retrofit) {
        return new PushNotificationsApiFactory(module, retrofit);
    }

    /**
     * Wrapping the call in checkNotNullFromProvides means a null API from the module fails with a
     * NullPointerException right here.
     */
    public static PushNotificationsAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
            module.providePushNotificationsApi(retrofit));
    }

    @Override
    public PushNotificationsAPI get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
