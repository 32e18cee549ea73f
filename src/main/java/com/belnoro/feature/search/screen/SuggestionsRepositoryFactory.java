/*
 * Builds a SearchSuggestionRepositoryImpl with its constructor from a SearchSuggestionAPI, the
 * AppConfiguration and a ServiceType, each taken from its provider when get() runs. Nothing is
 * cached here, so each get() returns a separate repository unless the place where this factory is
 * wired applies a scope.
 */
package com.belnoro.feature.search.screen;

import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.service.suggestions.SearchSuggestionAPI;

public final class SuggestionsRepositoryFactory implements dagger.internal.Factory<SearchSuggestionRepositoryImpl> {
  private final javax.inject.Provider<SearchSuggestionAPI> suggestionApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  /**
   * sessionProvider supplies the ServiceType, which is passed as the repository's third argument.
   */
  private final javax.inject.Provider<ServiceType> sessionProvider;

  public SuggestionsRepositoryFactory(javax.inject.Provider<SearchSuggestionAPI> suggestionApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider, javax.inject.Provider<ServiceType> sessionProvider) {
    this.suggestionApiProvider = suggestionApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SuggestionsRepositoryFactory create(
      javax.inject.Provider<SearchSuggestionAPI> suggestionApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider, javax.inject.Provider<ServiceType> sessionProvider) {
    return new SuggestionsRepositoryFactory(suggestionApiProvider, appConfigurationProvider, sessionProvider);
  }

  public static SearchSuggestionRepositoryImpl newInstance(SearchSuggestionAPI suggestionApi,
      AppConfiguration appConfiguration, ServiceType session) {
    // The order is API, configuration, ServiceType, and it matches the
    // SearchSuggestionRepositoryImpl constructor.
    return new SearchSuggestionRepositoryImpl(suggestionApi, appConfiguration, session);
  }

  @Override
  public SearchSuggestionRepositoryImpl get() {
    // The three providers are asked in order on every call, and the result is never null because
    // it comes straight from a constructor.
    return newInstance(suggestionApiProvider.get(), appConfigurationProvider.get(), sessionProvider.get());
  }
}
