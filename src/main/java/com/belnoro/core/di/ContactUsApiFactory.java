package com.belnoro.core.di;

import com.belnoro.core.service.contactus.ContactUsAPI;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies ContactUsAPI from the ApiModule. Retrofit is requested only when get() runs.
 */
public final class ContactUsApiFactory implements d_2<ContactUsAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public ContactUsApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactUsAPI get() {
        // No instance is cached, so two calls mean two module calls.
        return provideContactUsApi(module, retrofitProvider.get());

    }


    public static ContactUsApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new ContactUsApiFactory(module, retrofitProvider);
    }

    public static ContactUsAPI provideContactUsApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createContactUsApi(retrofit));
    }
}
