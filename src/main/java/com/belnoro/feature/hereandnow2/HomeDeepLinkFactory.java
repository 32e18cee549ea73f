/*
 * Creates a HereAndNowSectionDelegate but, unlike the other factories, resolves none of its four
 * providers. get() passes the HomeViewModel, DeeplinkNavigator, RestaurantsSection and Fragment
 * providers themselves to provide, which hands them to the delegate's constructor. Obtaining a
 * delegate therefore creates none of those dependencies, and the delegate decides when, and how
 * often, to ask for each one. There is no null check on the result.
 */
package com.belnoro.feature.hereandnow2;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;
import com.belnoro.homelayout.sections.restaurants.RestaurantsSection;

import javax.inject.Provider;

public final class HomeDeepLinkFactory implements
    dagger.internal.Factory<HereAndNowSectionDelegate> {
  private final Provider<HomeViewModel> homeViewModel;

  private final Provider<DeeplinkNavigator> deeplinkNavigator;

  private final Provider<RestaurantsSection> restaurantsSection;

  private final Provider<Fragment> fragment;

  public HomeDeepLinkFactory(Provider<HomeViewModel> homeViewModel,
      Provider<DeeplinkNavigator> deeplinkNavigator,
      Provider<RestaurantsSection> restaurantsSection, Provider<Fragment> fragment) {
    this.homeViewModel = homeViewModel;
    this.deeplinkNavigator = deeplinkNavigator;
    this.restaurantsSection = restaurantsSection;
    this.fragment = fragment;
  }

  @Override
  public HereAndNowSectionDelegate get() {
    // The Provider fields are passed as they are, without calling get() on them, so every
    // dependency stays unresolved here. Resolving them at this point would fix one instance of
    // each per delegate.
    return provide(homeViewModel, deeplinkNavigator, restaurantsSection, fragment);
  }

  public static HomeDeepLinkFactory create(Provider<HomeViewModel> homeViewModel,
      Provider<DeeplinkNavigator> deeplinkNavigator,
      Provider<RestaurantsSection> restaurantsSection, Provider<Fragment> fragment) {
    return new HomeDeepLinkFactory(homeViewModel, deeplinkNavigator, restaurantsSection, fragment);
  }

  public static HereAndNowSectionDelegate provide(Provider<HomeViewModel> homeViewModel,
      Provider<DeeplinkNavigator> deeplinkNavigator,
      Provider<RestaurantsSection> restaurantsSection, Provider<Fragment> fragment) {
    return new HereAndNowSectionDelegate(homeViewModel, deeplinkNavigator, restaurantsSection, fragment);
  }
}
