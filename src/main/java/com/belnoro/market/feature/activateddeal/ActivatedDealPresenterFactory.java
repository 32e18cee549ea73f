/*
 * Builds an ActivatedDealRouterImpl straight through its constructor, with no module method in
 * between. Its inputs are the AppCompatActivity, a DeeplinkNavigator and DeepLinkUrls. The
 * component passes the three providers in through create, and every get resolves all three and
 * returns a new router.
 */
package com.belnoro.market.feature.activateddeal;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ActivatedDealPresenterFactory implements Factory<ActivatedDealRouterImpl> {
  private final javax.inject.Provider<AppCompatActivity> appCompatProvider;

  private final javax.inject.Provider<DeeplinkNavigator> deepLinkRouterProvider;

  private final javax.inject.Provider<DeepLinkUrls> deepLinkHandlerProvider;

  public ActivatedDealPresenterFactory(javax.inject.Provider<AppCompatActivity> appCompatProvider,
      javax.inject.Provider<DeeplinkNavigator> deepLinkRouterProvider,
      javax.inject.Provider<DeepLinkUrls> deepLinkHandlerProvider) {
    this.appCompatProvider = appCompatProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public ActivatedDealRouterImpl get() {
    // Providers are resolved in the constructor's argument order: activity, navigator, then URLs.
    return proxyProvide(appCompatProvider.get(), deepLinkRouterProvider.get(), deepLinkHandlerProvider.get());
  }

  public static ActivatedDealPresenterFactory create(javax.inject.Provider<AppCompatActivity> appCompatProvider,
      javax.inject.Provider<DeeplinkNavigator> deepLinkRouterProvider,
      javax.inject.Provider<DeepLinkUrls> deepLinkHandlerProvider) {
    return new ActivatedDealPresenterFactory(appCompatProvider, deepLinkRouterProvider, deepLinkHandlerProvider);
  }

  /**
   * There is no null check here because the result comes from new, which never yields null, so the
   * arguments pass straight through.
   */
  public static ActivatedDealRouterImpl proxyProvide(AppCompatActivity appCompat,
      DeeplinkNavigator deepLinkRouter, DeepLinkUrls deepLinkHandler) {
    return new ActivatedDealRouterImpl(appCompat, deepLinkRouter, deepLinkHandler);
  }
}
