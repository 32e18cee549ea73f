/*
 * Creates an AddressSuggestionsRepositoryImpl from three providers: the suggestions API, the
 * location services and the app configuration. Every get() resolves all three providers and
 * constructs a new implementation from the results, with no caching of its own. The caller decides
 * how often that happens.
 */
package com.belnoro.delivery.suggestion.domain;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.cart.AddressSuggestionsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestionUseCaseFactory implements Factory<AddressSuggestionsRepositoryImpl> {
  private final Provider<AddressSuggestionsApi> apiProvider;
  private final Provider<BelnoroLocationServices> profileProvider;
  private final Provider<AppConfiguration> configProvider;

  public SuggestionUseCaseFactory(Provider<AddressSuggestionsApi> apiProvider,
      Provider<BelnoroLocationServices> profileProvider,
      Provider<AppConfiguration> configProvider) {
    this.apiProvider = apiProvider;
    this.profileProvider = profileProvider;
    this.configProvider = configProvider;
  }

  public static SuggestionUseCaseFactory create(Provider<AddressSuggestionsApi> apiProvider,
      Provider<BelnoroLocationServices> profileProvider,
      Provider<AppConfiguration> configProvider) {
    return new SuggestionUseCaseFactory(apiProvider, profileProvider, configProvider);
  }

  /**
   * Constructs the implementation directly. A constructor result cannot be null, so this path has
   * no Preconditions check, unlike the module-backed factories.
   */
  public static AddressSuggestionsRepositoryImpl provideUseCase(AddressSuggestionsApi api, BelnoroLocationServices profileRepository,
      AppConfiguration config) {
    return new AddressSuggestionsRepositoryImpl(api, profileRepository, config);
  }

  @Override
  public AddressSuggestionsRepositoryImpl get() {
    // Arguments follow the constructor's parameter order: API, then location services, then
    // configuration.
    return provideUseCase(apiProvider.get(), profileProvider.get(), configProvider.get());
  }
}
