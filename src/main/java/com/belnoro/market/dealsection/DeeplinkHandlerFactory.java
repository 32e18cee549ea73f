/*
 * Constructs a DealSectionRouterImpl from a FragmentActivity provider, a DealSectionFactory, a
 * DeeplinkNavigator and DeepLinkUrls. On get() three providers are resolved to values, but the
 * activity provider is passed through unresolved, so the router receives a
 * Provider<FragmentActivity> rather than an activity. provideDeeplinkHandler calls the constructor
 * directly. Because a constructor cannot yield null, no null check wraps it.
 */
package com.belnoro.market.dealsection;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;

import javax.inject.Provider;

public final class DeeplinkHandlerFactory implements dagger.internal.Factory<DealSectionRouterImpl> {
  /**
   * Forwarded as-is by get(); this class never calls get() on it.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<DealSectionFactory> dealSectionFactoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<DeepLinkUrls> deepLinkUrlsProvider;

  public DeeplinkHandlerFactory(Provider<FragmentActivity> activityProvider,
      Provider<DealSectionFactory> dealSectionFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<DeepLinkUrls> deepLinkUrlsProvider) {
    this.activityProvider = activityProvider;
    this.dealSectionFactoryProvider = dealSectionFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.deepLinkUrlsProvider = deepLinkUrlsProvider;
  }

  public static DeeplinkHandlerFactory create(Provider<FragmentActivity> activityProvider,
      Provider<DealSectionFactory> dealSectionFactoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<DeepLinkUrls> deepLinkUrlsProvider) {
    return new DeeplinkHandlerFactory(activityProvider, dealSectionFactoryProvider, deeplinkNavigatorProvider, deepLinkUrlsProvider);
  }

  // The activity is handed over as a provider and resolved lazily by the router.
  public static com.belnoro.market.dealsection.DealSectionRouterImpl provideDeeplinkHandler(
      Provider<FragmentActivity> activityProvider,
      com.belnoro.market.dealsection.DealSectionFactory dealSectionFactory,
      com.belnoro.core.navigation.deeplinks.DeeplinkNavigator deeplinkNavigator,
      com.belnoro.core.navigation.deeplinks.DeepLinkUrls deepLinkUrls) {
    // Each call creates a new router.
    return new DealSectionRouterImpl(activityProvider, dealSectionFactory, deeplinkNavigator, deepLinkUrls);
  }

  @Override
  public com.belnoro.market.dealsection.DealSectionRouterImpl get() {
    // Resolution order is dealSectionFactory, then deeplinkNavigator, then deepLinkUrls, matching
    // the constructor's parameter order.
    return provideDeeplinkHandler(activityProvider, dealSectionFactoryProvider.get(), deeplinkNavigatorProvider.get(), deepLinkUrlsProvider.get());
  }
}
