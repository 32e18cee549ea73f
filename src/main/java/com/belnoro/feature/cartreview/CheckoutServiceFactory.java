package com.belnoro.feature.cartreview;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel;

import e.c.g_2;

/**
 * Provides CartReviewAnalytics, not a checkout service, through
 * CartReviewProviders.provideCartReviewTracker.
 */
public final class CheckoutServiceFactory implements e.c.d_2<CartReviewAnalytics> {
  private final g.a.a_2<AnalyticsEventSink> apiProvider;

  private final g.a.a_2<String> tokenProvider;

  private final g.a.a_2<CheckoutViewModel> checkoutProvider;

  private final g.a.a_2<CartReviewRepository> stateProvider;

  public CheckoutServiceFactory(g.a.a_2<AnalyticsEventSink> apiProvider,
      g.a.a_2<String> tokenProvider, g.a.a_2<CheckoutViewModel> checkoutProvider,
      g.a.a_2<CartReviewRepository> stateProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.checkoutProvider = checkoutProvider;
    this.stateProvider = stateProvider;
  }

  public static CheckoutServiceFactory create(g.a.a_2<AnalyticsEventSink> apiProvider,
      g.a.a_2<String> tokenProvider, g.a.a_2<CheckoutViewModel> checkoutProvider,
      g.a.a_2<CartReviewRepository> stateProvider) {
    return new CheckoutServiceFactory(apiProvider, tokenProvider, checkoutProvider, stateProvider);
  }

  public static CartReviewAnalytics provideService(AnalyticsEventSink api, String token,
      CheckoutViewModel checkout, CartReviewRepository state) {
    return g_2.f(CartReviewProviders.provideCartReviewTracker(api, token, checkout, state));
  }

  @Override
  public CartReviewAnalytics get() {
    // All four holders are resolved on each get(), in parameter order. The token is a plain String
    // read from its holder at that moment.
    return provideService(apiProvider.get(), tokenProvider.get(), checkoutProvider.get(), stateProvider.get());
  }
}
