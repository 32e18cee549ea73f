package com.belnoro.homelayout.restaurants;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import g.a.a_2;

/**
 * Builds a new HomeDeepLinkHandler on every get() call, reusing the same three holders each time.
 */
public final class HomeFragmentFactory implements e.c.d_2<HomeDeepLinkHandler> {
  private final a_2<androidx.fragment.app.m> activity;

  private final a_2<Fragment> fragment;

  private final a_2<DeeplinkNavigator> deepLinkHandler;

  public HomeFragmentFactory(a_2<androidx.fragment.app.m> activity, a_2<Fragment> fragment,
      a_2<DeeplinkNavigator> deepLinkHandler) {
    this.activity = activity;
    this.fragment = fragment;
    this.deepLinkHandler = deepLinkHandler;
  }

  public static HomeFragmentFactory create(a_2<androidx.fragment.app.m> activity,
      a_2<Fragment> fragment, a_2<DeeplinkNavigator> deepLinkHandler) {
    return new HomeFragmentFactory(activity, fragment, deepLinkHandler);
  }

  public static HomeDeepLinkHandler newInstance(androidx.fragment.app.m activity, Fragment fragment,
      DeeplinkNavigator deepLinkHandler) {
    return new HomeDeepLinkHandler(activity, fragment, deepLinkHandler);
  }

  @Override
  public HomeDeepLinkHandler get() {
    // Resolved afresh on each call, left to right. The order must match newInstance and the
    // HomeDeepLinkHandler constructor.
    return newInstance(activity.get(), fragment.get(), deepLinkHandler.get());
  }
}
