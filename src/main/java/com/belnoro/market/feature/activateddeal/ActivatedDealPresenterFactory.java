package com.belnoro.market.feature.activateddeal;

import androidx.appcompat.app.i_2;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import e.c.d_2;

@SuppressWarnings("all")
public final class ActivatedDealPresenterFactory implements d_2<ActivatedDealRouterImpl> {
  private final g.a.a_2<i_2> appCompatProvider;

  private final g.a.a_2<DeeplinkNavigator> deepLinkRouterProvider;

  private final g.a.a_2<DeepLinkUrls> deepLinkHandlerProvider;

  public ActivatedDealPresenterFactory(g.a.a_2<i_2> appCompatProvider,
      g.a.a_2<DeeplinkNavigator> deepLinkRouterProvider,
      g.a.a_2<DeepLinkUrls> deepLinkHandlerProvider) {
    this.appCompatProvider = appCompatProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public ActivatedDealRouterImpl get() {
    return proxyProvide(appCompatProvider.get(), deepLinkRouterProvider.get(), deepLinkHandlerProvider.get());
  }

  public static ActivatedDealPresenterFactory create(g.a.a_2<i_2> appCompatProvider,
      g.a.a_2<DeeplinkNavigator> deepLinkRouterProvider,
      g.a.a_2<DeepLinkUrls> deepLinkHandlerProvider) {
    return new ActivatedDealPresenterFactory(appCompatProvider, deepLinkRouterProvider, deepLinkHandlerProvider);
  }

  /**
   * Static so that callers already holding the three values can build a router without providers.
   * Argument order follows the ActivatedDealRouterImpl constructor.
   */
  public static ActivatedDealRouterImpl proxyProvide(i_2 appCompat,
      DeeplinkNavigator deepLinkRouter, DeepLinkUrls deepLinkHandler) {
    return new ActivatedDealRouterImpl(appCompat, deepLinkRouter, deepLinkHandler);
  }
}
