/*
 * Creates a HomeDeepLinkHandler from an activity, a fragment and a DeeplinkNavigator. It resolves
 * all three Providers on each get() and builds a new handler each time.
 */
package com.belnoro.homelayout.restaurants;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import javax.inject.Provider;

public final class HomeFragmentFactory implements dagger.internal.Factory<HomeDeepLinkHandler> {
  private final Provider<androidx.fragment.app.FragmentActivity> activity;

  private final Provider<Fragment> fragment;

  private final Provider<DeeplinkNavigator> deepLinkHandler;

  public HomeFragmentFactory(Provider<androidx.fragment.app.FragmentActivity> activity, Provider<Fragment> fragment,
      Provider<DeeplinkNavigator> deepLinkHandler) {
    this.activity = activity;
    this.fragment = fragment;
    this.deepLinkHandler = deepLinkHandler;
  }

  /**
   * Only stores the Providers; nothing is resolved until get() runs.
   */
  public static HomeFragmentFactory create(Provider<androidx.fragment.app.FragmentActivity> activity,
      Provider<Fragment> fragment, Provider<DeeplinkNavigator> deepLinkHandler) {
    return new HomeFragmentFactory(activity, fragment, deepLinkHandler);
  }

  public static HomeDeepLinkHandler newInstance(androidx.fragment.app.FragmentActivity activity, Fragment fragment,
      DeeplinkNavigator deepLinkHandler) {
    return new HomeDeepLinkHandler(activity, fragment, deepLinkHandler);
  }

  @Override
  public HomeDeepLinkHandler get() {
    // The activity, fragment and navigator are fetched on every call, so each handler holds
    // whatever those Providers return at that moment. Their order follows the HomeDeepLinkHandler
    // constructor.
    return newInstance(activity.get(), fragment.get(), deepLinkHandler.get());
  }
}
