package com.belnoro.homelayout.sections.navigationmenu;

import androidx.fragment.app.Fragment;

import com.belnoro.homelayout.HomeViewModel;

import e.c.d_2;

import g.a.a_2;

public final class NavigationMenuPresenterFactory implements d_2<NavigationMenuSection> {
  private final a_2<HomeViewModel> homeLayoutProvider;

  private final a_2<NavigationMenuRouter> menuProvider;

  /**
   * Field names do not follow their types: itemProvider supplies the auth state source and
   * settingsProvider the product tracker.
   */
  private final a_2<AuthStateSource> itemProvider;

  private final a_2<ProductTracker> settingsProvider;

  private final a_2<Fragment> fragmentProvider;

  public NavigationMenuPresenterFactory(a_2<HomeViewModel> homeLayoutProvider,
      a_2<NavigationMenuRouter> menuProvider, a_2<AuthStateSource> itemProvider,
      a_2<ProductTracker> settingsProvider, a_2<Fragment> fragmentProvider) {
    this.homeLayoutProvider = homeLayoutProvider;
    this.menuProvider = menuProvider;
    this.itemProvider = itemProvider;
    this.settingsProvider = settingsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavigationMenuSection get() {
    // Unlike the sibling factories, the providers are handed over unresolved, so the section can
    // fetch the fragment, router, tracker and view model later instead of at construction.
    return newInstance(homeLayoutProvider, menuProvider, itemProvider, settingsProvider, fragmentProvider);
  }

  public static NavigationMenuPresenterFactory create(a_2<HomeViewModel> homeLayoutProvider,
      a_2<NavigationMenuRouter> menuProvider, a_2<AuthStateSource> itemProvider,
      a_2<ProductTracker> settingsProvider, a_2<Fragment> fragmentProvider) {
    return new NavigationMenuPresenterFactory(homeLayoutProvider, menuProvider, itemProvider, settingsProvider, fragmentProvider);
  }

  /**
   * Argument order must match the NavigationMenuSection constructor; all five share the same
   * wrapper type, so a swapped pair would still compile.
   */
  public static NavigationMenuSection newInstance(a_2<HomeViewModel> homeLayout,
      a_2<NavigationMenuRouter> menu, a_2<AuthStateSource> item, a_2<ProductTracker> settings,
      a_2<Fragment> fragment) {
    return new NavigationMenuSection(homeLayout, menu, item, settings, fragment);
  }
}
