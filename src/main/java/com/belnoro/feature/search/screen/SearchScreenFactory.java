package com.belnoro.feature.search.screen;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.injection.auth.AuthStateSource;
import com.belnoro.feature.search.SearchViewModel;

/**
 * Produces the SearchSuggestionViewModel through SearchSuggestionFactoryKt.createViewModel, not
 * through a constructor like the other screen factories.
 */
public final class SearchScreenFactory implements dagger.internal.Factory<SearchSuggestionViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  /**
   * Field names do not match their types. sessionProvider supplies ResourceProvider,
   * uiHelperProvider supplies AuthStateSource, filtersProvider supplies SearchViewModel, and
   * analyticsTrackerProvider supplies PaxDateTimeViewModel.
   */
  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  private final javax.inject.Provider<AuthStateSource> uiHelperProvider;

  private final javax.inject.Provider<SearchViewModel> filtersProvider;

  private final javax.inject.Provider<PaxDateTimeViewModel> analyticsTrackerProvider;

  /**
   * Typed to SearchSuggestionRepository, not to the SearchSuggestionRepositoryImpl that
   * SuggestionsRepositoryFactory produces.
   */
  private final javax.inject.Provider<SearchSuggestionRepository> suggestionsProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  public SearchScreenFactory(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<AuthStateSource> uiHelperProvider, javax.inject.Provider<SearchViewModel> filtersProvider,
      javax.inject.Provider<PaxDateTimeViewModel> analyticsTrackerProvider,
      javax.inject.Provider<SearchSuggestionRepository> suggestionsProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.filtersProvider = filtersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static SearchScreenFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider, javax.inject.Provider<AuthStateSource> uiHelperProvider,
      javax.inject.Provider<SearchViewModel> filtersProvider,
      javax.inject.Provider<PaxDateTimeViewModel> analyticsTrackerProvider,
      javax.inject.Provider<SearchSuggestionRepository> suggestionsProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    return new SearchScreenFactory(activityProvider, sessionProvider, uiHelperProvider, filtersProvider, analyticsTrackerProvider, suggestionsProvider, appConfigurationProvider);
  }

  public static SearchSuggestionViewModel newInstance(androidx.appcompat.app.AppCompatActivity activity,
      ResourceProvider resources, AuthStateSource authStateSource, SearchViewModel searchViewModel,
      PaxDateTimeViewModel paxViewModel, SearchSuggestionRepository repository,
      AppConfiguration appConfiguration) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchSuggestionFactory.createViewModel(activity, resources, authStateSource, searchViewModel, paxViewModel, repository, appConfiguration));
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Sources are queried left to right in parameter order, and every call invokes createViewModel
    // again.
    return newInstance(activityProvider.get(), sessionProvider.get(), uiHelperProvider.get(), filtersProvider.get(), analyticsTrackerProvider.get(), suggestionsProvider.get(), appConfigurationProvider.get());
  }
}
