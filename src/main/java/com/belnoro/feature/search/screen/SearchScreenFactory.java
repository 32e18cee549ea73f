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
public final class SearchScreenFactory implements e.c.d_2<SearchSuggestionViewModel> {
  private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

  /**
   * Field names do not match their types. sessionProvider supplies ResourceProvider,
   * uiHelperProvider supplies AuthStateSource, filtersProvider supplies SearchViewModel, and
   * analyticsTrackerProvider supplies PaxDateTimeViewModel.
   */
  private final g.a.a_2<ResourceProvider> sessionProvider;

  private final g.a.a_2<AuthStateSource> uiHelperProvider;

  private final g.a.a_2<SearchViewModel> filtersProvider;

  private final g.a.a_2<PaxDateTimeViewModel> analyticsTrackerProvider;

  /**
   * Typed to SearchSuggestionRepository, not to the SearchSuggestionRepositoryImpl that
   * SuggestionsRepositoryFactory produces.
   */
  private final g.a.a_2<SearchSuggestionRepository> suggestionsProvider;

  private final g.a.a_2<AppConfiguration> appConfigurationProvider;

  public SearchScreenFactory(
      g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<ResourceProvider> sessionProvider,
      g.a.a_2<AuthStateSource> uiHelperProvider, g.a.a_2<SearchViewModel> filtersProvider,
      g.a.a_2<PaxDateTimeViewModel> analyticsTrackerProvider,
      g.a.a_2<SearchSuggestionRepository> suggestionsProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider) {
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.filtersProvider = filtersProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.suggestionsProvider = suggestionsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static SearchScreenFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<ResourceProvider> sessionProvider, g.a.a_2<AuthStateSource> uiHelperProvider,
      g.a.a_2<SearchViewModel> filtersProvider,
      g.a.a_2<PaxDateTimeViewModel> analyticsTrackerProvider,
      g.a.a_2<SearchSuggestionRepository> suggestionsProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider) {
    return new SearchScreenFactory(activityProvider, sessionProvider, uiHelperProvider, filtersProvider, analyticsTrackerProvider, suggestionsProvider, appConfigurationProvider);
  }

  public static SearchSuggestionViewModel newInstance(androidx.appcompat.app.i_2 activity,
      ResourceProvider resources, AuthStateSource authStateSource, SearchViewModel searchViewModel,
      PaxDateTimeViewModel paxViewModel, SearchSuggestionRepository repository,
      AppConfiguration appConfiguration) {
    return e.c.g_2.f(SearchSuggestionFactoryKt.createViewModel(activity, resources, authStateSource, searchViewModel, paxViewModel, repository, appConfiguration));
  }

  @Override
  public SearchSuggestionViewModel get() {
    // Sources are queried left to right in parameter order, and every call invokes createViewModel
    // again.
    return newInstance(activityProvider.get(), sessionProvider.get(), uiHelperProvider.get(), filtersProvider.get(), analyticsTrackerProvider.get(), suggestionsProvider.get(), appConfigurationProvider.get());
  }
}
