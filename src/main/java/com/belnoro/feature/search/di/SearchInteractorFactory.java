/*
 * Builds a SearchViewController by calling its constructor directly with a SearchNearViewModel and
 * a SearchBinding4. Both are taken from their providers only when get() runs.
 */
package com.belnoro.feature.search.di;

public final class SearchInteractorFactory implements dagger.internal.Factory<SearchViewController> {
  private final javax.inject.Provider<SearchNearViewModel> presenterProvider;

  private final javax.inject.Provider<com.belnoro.binding.SearchBinding4> navigatorProvider;

  public SearchInteractorFactory(javax.inject.Provider<SearchNearViewModel> presenterProvider,
      javax.inject.Provider<com.belnoro.binding.SearchBinding4> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SearchInteractorFactory create(javax.inject.Provider<SearchNearViewModel> presenterProvider,
      javax.inject.Provider<com.belnoro.binding.SearchBinding4> navigatorProvider) {
    return new SearchInteractorFactory(presenterProvider, navigatorProvider);
  }

  public static SearchViewController newInstance(SearchNearViewModel presenter,
      com.belnoro.binding.SearchBinding4 navigator) {
    // The constructor takes the view model first and the binding second.
    return new SearchViewController(presenter, navigator);
  }

  @Override
  public SearchViewController get() {
    // Both providers are asked on every call, so each call returns a separate controller.
    return newInstance(presenterProvider.get(), navigatorProvider.get());
  }
}
