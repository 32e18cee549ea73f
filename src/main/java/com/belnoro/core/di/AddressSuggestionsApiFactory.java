/*
 * Supplies an AddressSuggestionsApi by handing a Retrofit instance to
 * ApiModule.createAddressSuggestionsApi. The Retrofit provider is read only when get() runs, not
 * when the factory is built. Nothing is cached here, so each get() call asks the module for a
 * fresh result.
 */
package com.belnoro.core.di;

import com.belnoro.core.service.cart.AddressSuggestionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressSuggestionsApiFactory implements Factory<AddressSuggestionsApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AddressSuggestionsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AddressSuggestionsApi get() {
        return provideAddressSuggestionsApi(module, retrofitProvider.get());
    }

    public static AddressSuggestionsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new AddressSuggestionsApiFactory(module, retrofitProvider);
    }

    public static AddressSuggestionsApi provideAddressSuggestionsApi(ApiModule module, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // caller of this method never receives a null API.
        return Preconditions.checkNotNullFromProvides(module.createAddressSuggestionsApi(retrofit));
    }
}
