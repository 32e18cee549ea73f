package com.belnoro.homelayout.restaurants;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.restaurants.section.SectionRepositoryProvider;

import g.a.a_2;

/**
 * Unlike the factories that resolve first, this passes all six holders unresolved, so
 * HomePresenter controls when each dependency is obtained.
 */
public final class HomePresenterFactory implements e.c.d_2<HomePresenter> {
  private final a_2<SectionRepositoryProvider> tabsSource;

  private final a_2<HomeViewModel> homeLayoutConfig;

  private final a_2<DeeplinkNavigator> deepLinks;

  private final a_2<RestaurantsSectionListener> sectionFactory;

  private final a_2<RestaurantSectionTracker> presenter;

  private final a_2<Fragment> fragment;

  public HomePresenterFactory(a_2<SectionRepositoryProvider> tabsSource,
      a_2<HomeViewModel> homeLayoutConfig, a_2<DeeplinkNavigator> deepLinks,
      a_2<RestaurantsSectionListener> sectionFactory,
      a_2<RestaurantSectionTracker> presenter, a_2<Fragment> fragment) {
    this.tabsSource = tabsSource;
    this.homeLayoutConfig = homeLayoutConfig;
    this.deepLinks = deepLinks;
    this.sectionFactory = sectionFactory;
    this.presenter = presenter;
    this.fragment = fragment;
  }

  public static HomePresenterFactory create(a_2<SectionRepositoryProvider> tabsSource,
      a_2<HomeViewModel> homeLayoutConfig, a_2<DeeplinkNavigator> deepLinks,
      a_2<RestaurantsSectionListener> sectionFactory,
      a_2<RestaurantSectionTracker> presenter, a_2<Fragment> fragment) {
    return new HomePresenterFactory(tabsSource, homeLayoutConfig, deepLinks, sectionFactory,
        presenter, fragment);
  }

  /**
   * Parameters are positional and some are named apart from their type: sectionFactory carries the
   * RestaurantsSectionListener and presenter the RestaurantSectionTracker. Keep this order aligned
   * with the HomePresenter constructor.
   */
  public static HomePresenter newInstance(a_2<SectionRepositoryProvider> tabsSource,
      a_2<HomeViewModel> homeLayoutConfig, a_2<DeeplinkNavigator> deepLinks,
      a_2<RestaurantsSectionListener> sectionFactory,
      a_2<RestaurantSectionTracker> presenter, a_2<Fragment> fragment) {
    return new HomePresenter(tabsSource, homeLayoutConfig, deepLinks, sectionFactory, presenter,
        fragment);
  }

  @Override
  public HomePresenter get() {
    // No get() is called on any holder here, so constructing the presenter does not resolve them.
    return newInstance(tabsSource, homeLayoutConfig, deepLinks, sectionFactory, presenter, fragment);
  }
}
