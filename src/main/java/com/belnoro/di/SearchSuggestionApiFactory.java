/*
 * Supplies the SearchSuggestionAPI by handing a Retrofit instance to provideSearchSuggestionApi on
 * the held ApiModule. Each get() resolves Retrofit anew from its provider and calls the static
 * provideInstance.
 */
package com.belnoro.di;

import com.belnoro.service.suggestions.SearchSuggestionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchSuggestionApiFactory implements Factory<SearchSuggestionAPI> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SearchSuggestionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static SearchSuggestionApiFactory create(ApiModule module, Provider<Retrofit> retrofit) {
        return new SearchSuggestionApiFactory(module, retrofit);
    }

    /**
     * Works without a factory object. Through checkNotNullFromProvides, a null API from the module
     * becomes a NullPointerException rather than a null return value.
     */
    public static SearchSuggestionAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
            module.provideSearchSuggestionApi(retrofit));
    }

    @Override
    public SearchSuggestionAPI get() {
        return provideInstance(module, retrofitProvider.get());
    }
}
