/*
 * Dagger factory for NavigationMenuSection that passes five providers through to the section
 * without resolving any of them: the home view model, the router, the auth state source, the
 * product tracker and the fragment. Calling get() therefore creates a new section but none of its
 * dependencies. Obtaining each dependency from its provider is left to the section itself.
 */
package com.belnoro.homelayout.sections.navigationmenu;

import androidx.fragment.app.Fragment;

import com.belnoro.homelayout.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuPresenterFactory implements Factory<NavigationMenuSection> {
  private final Provider<HomeViewModel> homeLayoutProvider;

  private final Provider<NavigationMenuRouter> menuProvider;

  private final Provider<AuthStateSource> itemProvider;

  private final Provider<ProductTracker> settingsProvider;

  private final Provider<Fragment> fragmentProvider;

  public NavigationMenuPresenterFactory(Provider<HomeViewModel> homeLayoutProvider,
      Provider<NavigationMenuRouter> menuProvider, Provider<AuthStateSource> itemProvider,
      Provider<ProductTracker> settingsProvider, Provider<Fragment> fragmentProvider) {
    this.homeLayoutProvider = homeLayoutProvider;
    this.menuProvider = menuProvider;
    this.itemProvider = itemProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavigationMenuSection get() {
    // Unlike factories that call get() on each provider, this passes the providers unresolved.
    return newInstance(homeLayoutProvider, menuProvider, itemProvider, settingsProvider, fragmentProvider);
  }

  public static NavigationMenuPresenterFactory create(Provider<HomeViewModel> homeLayoutProvider,
      Provider<NavigationMenuRouter> menuProvider, Provider<AuthStateSource> itemProvider,
      Provider<ProductTracker> settingsProvider, Provider<Fragment> fragmentProvider) {
    return new NavigationMenuPresenterFactory(homeLayoutProvider, menuProvider, itemProvider, settingsProvider, fragmentProvider);
  }

  /**
   * Parameters follow the types: menu supplies the NavigationMenuRouter, item the AuthStateSource
   * and settings the ProductTracker. The order (view model, router, auth source, tracker,
   * fragment) must match the NavigationMenuSection constructor.
   */
  public static NavigationMenuSection newInstance(Provider<HomeViewModel> homeLayout,
      Provider<NavigationMenuRouter> menu, Provider<AuthStateSource> item, Provider<ProductTracker> settings,
      Provider<Fragment> fragment) {
    return new NavigationMenuSection(homeLayout, menu, item, settings, fragment);
  }
}
