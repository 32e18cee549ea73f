package com.belnoro.core.di;

import com.belnoro.core.service.cart.AddressSuggestionsApi;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies AddressSuggestionsApi. Retrofit is fetched only inside get(), so building the factory
 * builds nothing.
 */
public final class AddressSuggestionsApiFactory implements d_2<AddressSuggestionsApi> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public AddressSuggestionsApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AddressSuggestionsApi get() {
        // No result is kept here, so every call asks for Retrofit and calls the module again.
        return provideAddressSuggestionsApi(module, retrofitProvider.get());
    }

    public static AddressSuggestionsApiFactory create(ApiModule module, a_2<Retrofit> retrofitProvider) {
        return new AddressSuggestionsApiFactory(module, retrofitProvider);
    }

    public static AddressSuggestionsApi provideAddressSuggestionsApi(ApiModule module, Retrofit retrofit) {
        return g_2.f(module.createAddressSuggestionsApi(retrofit));
    }
}
