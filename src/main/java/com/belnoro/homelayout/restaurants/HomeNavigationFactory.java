package com.belnoro.homelayout.restaurants;

import androidx.fragment.app.Fragment;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.analytics2.BookingEventLogger;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import g.a.a_2;

/**
 * Builds a RestaurantsSection from six dependencies resolved at get() time. A new section is
 * created on every call.
 */
public final class HomeNavigationFactory implements e.c.d_2<RestaurantsSection> {
  private final a_2<androidx.fragment.app.m> activity;

  private final a_2<DeeplinkNavigator> deepLinks;

  private final a_2<Fragment> fragment;

  private final a_2<HomeLayoutProductTypes.Reservations> reservations;

  private final a_2<DeepLinkUrls> navigator;

  private final a_2<BookingEventLogger> tracker;

  public HomeNavigationFactory(a_2<androidx.fragment.app.m> activity,
      a_2<DeeplinkNavigator> deepLinks, a_2<Fragment> fragment,
      a_2<HomeLayoutProductTypes.Reservations> reservations,
      a_2<DeepLinkUrls> navigator, a_2<BookingEventLogger> tracker) {
    this.activity = activity;
    this.deepLinks = deepLinks;
    this.fragment = fragment;
    this.reservations = reservations;
    this.navigator = navigator;
    this.tracker = tracker;
  }

  public static HomeNavigationFactory create(a_2<androidx.fragment.app.m> activity,
      a_2<DeeplinkNavigator> deepLinks, a_2<Fragment> fragment,
      a_2<HomeLayoutProductTypes.Reservations> reservations,
      a_2<DeepLinkUrls> navigator, a_2<BookingEventLogger> tracker) {
    return new HomeNavigationFactory(activity, deepLinks, fragment, reservations, navigator, tracker);
  }

  /**
   * Order is positional: navigator supplies the DeepLinkUrls and tracker the BookingEventLogger.
   * All six types differ, so a swap will not compile, but any reordering must follow the
   * RestaurantsSection constructor.
   */
  public static RestaurantsSection newInstance(androidx.fragment.app.m activity,
      DeeplinkNavigator deepLinks, Fragment fragment,
      HomeLayoutProductTypes.Reservations reservations, DeepLinkUrls navigator,
      BookingEventLogger tracker) {
    return new RestaurantsSection(activity, deepLinks, fragment, reservations, navigator, tracker);
  }

  @Override
  public RestaurantsSection get() {
    // Resolution runs left to right. If one holder throws, later ones are not resolved and no
    // section is built.
    return newInstance(activity.get(), deepLinks.get(), fragment.get(), reservations.get(), navigator.get(), tracker.get());
  }
}
