/*
 * Assembles a RestaurantsSection from six dependencies: the activity, the fragment, the
 * DeeplinkNavigator, the reservations product type, the DeepLinkUrls and the BookingEventLogger.
 * create keeps their Providers. get() resolves each one and hands the values to newInstance, which
 * calls the section constructor, so each get() call yields a new section.
 */
package com.belnoro.homelayout.restaurants;

import androidx.fragment.app.Fragment;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.sections.restaurants.RestaurantsSection;

import javax.inject.Provider;

public final class HomeNavigationFactory implements dagger.internal.Factory<RestaurantsSection> {
  private final Provider<androidx.fragment.app.FragmentActivity> activity;

  private final Provider<DeeplinkNavigator> deepLinks;

  private final Provider<Fragment> fragment;

  private final Provider<HomeLayoutProductTypes.Reservations> reservations;

  /**
   * Typed DeepLinkUrls. It fills the fifth slot, separate from the DeeplinkNavigator held in
   * deepLinks.
   */
  private final Provider<DeepLinkUrls> navigator;

  /**
   * Carries the BookingEventLogger, which is passed last to the section.
   */
  private final Provider<BookingEventLogger> tracker;

  public HomeNavigationFactory(Provider<androidx.fragment.app.FragmentActivity> activity,
      Provider<DeeplinkNavigator> deepLinks, Provider<Fragment> fragment,
      Provider<HomeLayoutProductTypes.Reservations> reservations,
      Provider<DeepLinkUrls> navigator, Provider<BookingEventLogger> tracker) {
    this.activity = activity;
    this.deepLinks = deepLinks;
    this.fragment = fragment;
    this.reservations = reservations;
    this.navigator = navigator;
    this.tracker = tracker;
  }

  public static HomeNavigationFactory create(Provider<androidx.fragment.app.FragmentActivity> activity,
      Provider<DeeplinkNavigator> deepLinks, Provider<Fragment> fragment,
      Provider<HomeLayoutProductTypes.Reservations> reservations,
      Provider<DeepLinkUrls> navigator, Provider<BookingEventLogger> tracker) {
    return new HomeNavigationFactory(activity, deepLinks, fragment, reservations, navigator, tracker);
  }

  /**
   * Arguments reach the RestaurantsSection constructor by position. Keep the order activity,
   * deepLinks, fragment, reservations, navigator, tracker aligned with that constructor.
   */
  public static RestaurantsSection newInstance(androidx.fragment.app.FragmentActivity activity,
      DeeplinkNavigator deepLinks, Fragment fragment,
      HomeLayoutProductTypes.Reservations reservations, DeepLinkUrls navigator,
      BookingEventLogger tracker) {
    return new RestaurantsSection(activity, deepLinks, fragment, reservations, navigator, tracker);
  }

  @Override
  public RestaurantsSection get() {
    // Resolves the six Providers left to right in constructor order. If any one of them fails, no
    // section is built.
    return newInstance(activity.get(), deepLinks.get(), fragment.get(), reservations.get(), navigator.get(), tracker.get());
  }
}
