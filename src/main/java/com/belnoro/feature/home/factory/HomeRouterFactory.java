/*
 * Builds a HomeNavigator by calling its constructor directly with the HomeFragment, its
 * HomeBinding, DeepLinkUrls, a DeeplinkNavigator and the HomeLayoutProductTypes. The navigator is
 * one of the inputs that HomeViewModelFactory needs for the HomeViewBinder. Because the
 * constructor is called directly, no null check wraps the result.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.binding.HomeBinding;
import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeRouterFactory implements Factory<HomeNavigator> {
  private final Provider<HomeFragment> moduleProvider;

  private final Provider<HomeBinding> sessionProvider;

  private final Provider<DeepLinkUrls> linkHandlerProvider;

  private final Provider<DeeplinkNavigator> deeplinkProvider;

  /**
   * This type is produced by HomeLayoutProductTypesFactory, whose get() already rejects a null
   * product type.
   */
  private final Provider<HomeLayoutProductTypes> typesProvider;

  public HomeRouterFactory(Provider<HomeFragment> moduleProvider,
      Provider<HomeBinding> sessionProvider, Provider<DeepLinkUrls> linkHandlerProvider,
      Provider<DeeplinkNavigator> deeplinkProvider,
      Provider<HomeLayoutProductTypes> typesProvider) {
    this.moduleProvider = moduleProvider;
    this.sessionProvider = sessionProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.deeplinkProvider = deeplinkProvider;
    this.typesProvider = typesProvider;
  }

  public static HomeRouterFactory create(Provider<HomeFragment> moduleProvider,
      Provider<HomeBinding> sessionProvider, Provider<DeepLinkUrls> linkHandlerProvider,
      Provider<DeeplinkNavigator> deeplinkProvider,
      Provider<HomeLayoutProductTypes> typesProvider) {
    return new HomeRouterFactory(moduleProvider, sessionProvider, linkHandlerProvider, deeplinkProvider, typesProvider);
  }

  public static HomeNavigator provideInstance(HomeFragment module, HomeBinding session,
      DeepLinkUrls linkHandler, DeeplinkNavigator deeplink, HomeLayoutProductTypes types) {
    // Creates a new navigator on each call, so no instance is shared between calls.
    return new HomeNavigator(module, session, linkHandler, deeplink, types);
  }

  @Override
  public HomeNavigator get() {
    // The five providers are asked in parameter order, and an exception from any of them ends the
    // call before the navigator is built.
    return provideInstance(moduleProvider.get(), sessionProvider.get(), linkHandlerProvider.get(), deeplinkProvider.get(), typesProvider.get());
  }
}
