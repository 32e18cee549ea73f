/*
 * Supplies RestaurantsSectionDefinition objects for injection. The constructor and create only
 * keep the six Providers. get() forwards those same Provider objects through newInstance into the
 * definition, so every definition built by one factory shares the same holders. The definition
 * obtains the tab source, home view model, navigator, listener, tracker and fragment by calling
 * get() on them itself.
 */
package com.belnoro.homelayout.restaurants;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.restaurants.section.SectionRepositoryProvider;

import javax.inject.Provider;

/**
 * Unlike the factories that resolve first, this passes all six holders unresolved, so
 * RestaurantsSectionDefinition controls when each dependency is obtained.
 */
public final class HomePresenterFactory implements dagger.internal.Factory<RestaurantsSectionDefinition> {
  private final Provider<SectionRepositoryProvider> tabsSource;

  private final Provider<HomeViewModel> homeLayoutConfig;

  private final Provider<DeeplinkNavigator> deepLinks;

  private final Provider<RestaurantsSectionListener> sectionFactory;

  private final Provider<RestaurantSectionTracker> presenter;

  /**
   * Kept as a Provider like the rest, so the fragment is obtained only when the definition asks
   * for it.
   */
  private final Provider<Fragment> fragment;

  public HomePresenterFactory(Provider<SectionRepositoryProvider> tabsSource,
      Provider<HomeViewModel> homeLayoutConfig, Provider<DeeplinkNavigator> deepLinks,
      Provider<RestaurantsSectionListener> sectionFactory,
      Provider<RestaurantSectionTracker> presenter, Provider<Fragment> fragment) {
    this.tabsSource = tabsSource;
    this.homeLayoutConfig = homeLayoutConfig;
    this.deepLinks = deepLinks;
    this.sectionFactory = sectionFactory;
    this.presenter = presenter;
    this.fragment = fragment;
  }

  public static HomePresenterFactory create(Provider<SectionRepositoryProvider> tabsSource,
      Provider<HomeViewModel> homeLayoutConfig, Provider<DeeplinkNavigator> deepLinks,
      Provider<RestaurantsSectionListener> sectionFactory,
      Provider<RestaurantSectionTracker> presenter, Provider<Fragment> fragment) {
    // Works the same as the constructor; each call makes a separate factory over the given
    // Providers.
    return new HomePresenterFactory(tabsSource, homeLayoutConfig, deepLinks, sectionFactory,
        presenter, fragment);
  }

  /**
   * Parameters are positional and some are named apart from their type: sectionFactory carries the
   * RestaurantsSectionListener and presenter the RestaurantSectionTracker. Keep this order aligned
   * with the RestaurantsSectionDefinition constructor.
   */
  public static RestaurantsSectionDefinition newInstance(Provider<SectionRepositoryProvider> tabsSource,
      Provider<HomeViewModel> homeLayoutConfig, Provider<DeeplinkNavigator> deepLinks,
      Provider<RestaurantsSectionListener> sectionFactory,
      Provider<RestaurantSectionTracker> presenter, Provider<Fragment> fragment) {
    return new RestaurantsSectionDefinition(tabsSource, homeLayoutConfig, deepLinks, sectionFactory, presenter,
        fragment);
  }

  @Override
  public RestaurantsSectionDefinition get() {
    // Hands over the field references, not their get() results. Any resolution, and any failure it
    // raises, happens when the definition calls get() on them.
    return newInstance(tabsSource, homeLayoutConfig, deepLinks, sectionFactory, presenter, fragment);
  }
}
