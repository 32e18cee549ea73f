package com.belnoro.homelayout.sections.navigationmenu;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import e.c.d_2;

import g.a.a_2;

public final class NavigationMenuNavigatorFactory implements d_2<NavigationMenuRouterImpl> {
  private final a_2<androidx.fragment.app.m> activityProvider;

  private final a_2<Fragment> fragmentProvider;

  private final a_2<DeeplinkNavigator> deepLinkHandlerProvider;

  private final a_2<DeepLinkUrls> linkRouterProvider;

  public NavigationMenuNavigatorFactory(a_2<androidx.fragment.app.m> activityProvider,
      a_2<Fragment> fragmentProvider, a_2<DeeplinkNavigator> deepLinkHandlerProvider,
      a_2<DeepLinkUrls> linkRouterProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.linkRouterProvider = linkRouterProvider;
  }

  @Override
  public NavigationMenuRouterImpl get() {
    // All four dependencies are resolved eagerly, in the order the router constructor expects:
    // activity, fragment, deeplink navigator, then URL source.
    return newInstance(activityProvider.get(), fragmentProvider.get(), deepLinkHandlerProvider.get(), linkRouterProvider.get());
  }

  public static NavigationMenuNavigatorFactory create(a_2<androidx.fragment.app.m> activityProvider,
      a_2<Fragment> fragmentProvider, a_2<DeeplinkNavigator> deepLinkHandlerProvider,
      a_2<DeepLinkUrls> linkRouterProvider) {
    return new NavigationMenuNavigatorFactory(activityProvider, fragmentProvider, deepLinkHandlerProvider, linkRouterProvider);
  }

  /**
   * Lets callers build the router from plain instances without wrapping them in providers; no
   * instance is cached.
   */
  public static NavigationMenuRouterImpl newInstance(androidx.fragment.app.m activity, Fragment fragment,
      DeeplinkNavigator deepLinkHandler, DeepLinkUrls linkRouter) {
    return new NavigationMenuRouterImpl(activity, fragment, deepLinkHandler, linkRouter);
  }
}
