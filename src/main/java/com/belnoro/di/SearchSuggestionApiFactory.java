package com.belnoro.di;

import com.belnoro.service.suggestions.SearchSuggestionAPI;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

import retrofit2.Retrofit;

/**
 * Builds SearchSuggestionAPI from ApiModule with a Retrofit supplied through a provider.
 */
public final class SearchSuggestionApiFactory implements d_2<SearchSuggestionAPI> {
    private final ApiModule module;
    private final a_2<Retrofit> retrofitProvider;

    public SearchSuggestionApiFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static SearchSuggestionApiFactory create(ApiModule module, a_2<Retrofit> retrofit) {
        return new SearchSuggestionApiFactory(module, retrofit);
    }

    public static SearchSuggestionAPI provideInstance(ApiModule module, Retrofit retrofit) {
        return g_2.f(
            module.provideSearchSuggestionApi(retrofit));
    }

    @Override
    public SearchSuggestionAPI get() {
        // Retrofit is looked up on each get, and the module is called again each time, so no API
        // object lives here.
        return provideInstance(module, retrofitProvider.get());
    }
}
