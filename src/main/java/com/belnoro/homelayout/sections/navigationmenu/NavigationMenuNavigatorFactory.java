/*
 * Dagger factory that builds a NavigationMenuRouterImpl from four dependencies: the hosting
 * FragmentActivity, a Fragment, a deep-link navigator and the set of deep-link URLs. The
 * constructor only stores the providers. get() resolves all four at call time and hands them to
 * newInstance, which calls the router constructor. Each call therefore yields a new router bound
 * to whichever activity and fragment the providers return at that moment.
 */
package com.belnoro.homelayout.sections.navigationmenu;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuNavigatorFactory implements Factory<NavigationMenuRouterImpl> {
  private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DeeplinkNavigator> deepLinkHandlerProvider;

  private final Provider<DeepLinkUrls> linkRouterProvider;

  public NavigationMenuNavigatorFactory(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<DeeplinkNavigator> deepLinkHandlerProvider,
      Provider<DeepLinkUrls> linkRouterProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.linkRouterProvider = linkRouterProvider;
  }

  @Override
  public NavigationMenuRouterImpl get() {
    // Providers are resolved in the order activity, fragment, navigator, URLs.
    // deepLinkHandlerProvider supplies the DeeplinkNavigator and linkRouterProvider supplies the
    // DeepLinkUrls, and newInstance must keep this parameter order.
    return newInstance(activityProvider.get(), fragmentProvider.get(), deepLinkHandlerProvider.get(), linkRouterProvider.get());
  }

  public static NavigationMenuNavigatorFactory create(Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<DeeplinkNavigator> deepLinkHandlerProvider,
      Provider<DeepLinkUrls> linkRouterProvider) {
    return new NavigationMenuNavigatorFactory(activityProvider, fragmentProvider, deepLinkHandlerProvider, linkRouterProvider);
  }

  /**
   * Takes already-resolved objects, so a caller can build a router without any providers, for
   * example with a specific activity and fragment.
   */
  public static NavigationMenuRouterImpl newInstance(androidx.fragment.app.FragmentActivity activity, Fragment fragment,
      DeeplinkNavigator deepLinkHandler, DeepLinkUrls linkRouter) {
    return new NavigationMenuRouterImpl(activity, fragment, deepLinkHandler, linkRouter);
  }
}
