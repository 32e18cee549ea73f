/*
 * Builds a PendingOrderNavigatorImpl from the current AppCompatActivity, a DeeplinkNavigator and
 * the DeepLinkUrls. Unlike the module-backed factories in this package, provideDeepLinkHandler
 * calls the constructor directly, so there is no null check. get resolves the three providers on
 * each call, so repeated calls yield separate navigators unless whoever holds the provider caches
 * it.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

public final class PendingOrderDeepLinkFactory implements dagger.internal.Factory<PendingOrderNavigatorImpl> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  private final javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider;

  public PendingOrderDeepLinkFactory(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.deepLinkUrlsProvider = deepLinkUrlsProvider;
  }

  @Override
  public PendingOrderNavigatorImpl get() {
    return provideDeepLinkHandler(appCompatActivityProvider.get(), deeplinkNavigatorProvider.get(), deepLinkUrlsProvider.get());
  }

  public static PendingOrderDeepLinkFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      javax.inject.Provider<DeepLinkUrls> deepLinkUrlsProvider) {
    return new PendingOrderDeepLinkFactory(appCompatActivityProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider);
  }

  public static PendingOrderNavigatorImpl provideDeepLinkHandler(androidx.appcompat.app.AppCompatActivity appCompatActivity,
      DeeplinkNavigator deeplinkNavigator, DeepLinkUrls deepLinkUrls) {
    // A constructor cannot return null, which is why no checkNotNullFromProvides wraps this line.
    return new PendingOrderNavigatorImpl(appCompatActivity, deeplinkNavigator, deepLinkUrls);
  }
}
