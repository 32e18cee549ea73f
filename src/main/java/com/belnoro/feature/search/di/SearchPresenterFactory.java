/*
 * Assembles a SearchBinder from five parts: the Fragment, a SearchBinding4, a SearchNearViewModel,
 * a SearchViewController and a SearchRouter. Its providers take the types that NavigatorFactory,
 * SearchCoordinatorFactory, SearchInteractorFactory and SearchRouterFactory produce. When those
 * factories back the providers, one get() runs each of them in turn. The di package's
 * SearchFragmentMembersInjector stores a provider of SearchBinder, so this assembly waits until
 * that provider is asked.
 */
package com.belnoro.feature.search.di;

import androidx.fragment.app.Fragment;

public final class SearchPresenterFactory implements dagger.internal.Factory<SearchBinder> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  private final javax.inject.Provider<com.belnoro.binding.SearchBinding4> navigatorProvider;

  /**
   * Holds the same SearchNearViewModel type that the interactor's own factory asks for on its own.
   */
  private final javax.inject.Provider<SearchNearViewModel> controllerProvider;

  private final javax.inject.Provider<SearchViewController> interactorProvider;

  private final javax.inject.Provider<SearchRouter> routerProvider;

  public SearchPresenterFactory(
      javax.inject.Provider<Fragment> fragmentProvider,
      javax.inject.Provider<com.belnoro.binding.SearchBinding4> navigatorProvider,
      javax.inject.Provider<SearchNearViewModel> controllerProvider,
      javax.inject.Provider<SearchViewController> interactorProvider,
      javax.inject.Provider<SearchRouter> routerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.controllerProvider = controllerProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  public static SearchPresenterFactory create(
      javax.inject.Provider<Fragment> fragmentProvider,
      javax.inject.Provider<com.belnoro.binding.SearchBinding4> navigatorProvider,
      javax.inject.Provider<SearchNearViewModel> controllerProvider,
      javax.inject.Provider<SearchViewController> interactorProvider,
      javax.inject.Provider<SearchRouter> routerProvider) {
    return new SearchPresenterFactory(
        fragmentProvider, navigatorProvider, controllerProvider, interactorProvider, routerProvider);
  }

  public static SearchBinder newInstance(Fragment fragment,
      com.belnoro.binding.SearchBinding4 navigator, SearchNearViewModel controller,
      SearchViewController interactor, SearchRouter router) {
    // The argument order is fragment, binding, view model, controller, router, and it must match
    // the SearchBinder constructor.
    return new SearchBinder(fragment, navigator, controller, interactor, router);
  }

  @Override
  public SearchBinder get() {
    // The providers are asked in argument order. If controllerProvider and the interactor's
    // presenter provider are both plain SearchCoordinatorFactory instances, the view model passed
    // here and the one inside the SearchViewController are two separate objects.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), controllerProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
