/*
 * Supplies ContactUsAPI by handing the graph's Retrofit instance to ApiModule.createContactUsApi.
 * get() reads the provider on every call and keeps nothing between calls.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.contactus.ContactUsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactUsApiFactory implements Factory<ContactUsAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ContactUsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactUsAPI get() {
        return provideContactUsApi(module, retrofitProvider.get());

    }


    public static ContactUsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ContactUsApiFactory(module, retrofitProvider);
    }

    public static ContactUsAPI provideContactUsApi(ApiModule module, Retrofit retrofit) {
        // Wrapping the module call in checkNotNullFromProvides turns a null result into a
        // NullPointerException at the point where the value is provided.
        return Preconditions.checkNotNullFromProvides(module.createContactUsApi(retrofit));
    }
}
