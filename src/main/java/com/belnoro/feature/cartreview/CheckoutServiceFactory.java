/*
 * Supplies a CartReviewAnalytics built by CartReviewProviders.provideCartReviewTracker from an
 * AnalyticsEventSink, a String, a CheckoutViewModel and a CartReviewRepository. get() resolves all
 * four providers on every call and routes them through the static provideService, which throws a
 * NullPointerException if the tracker comes back null.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.feature.cartreview.checkout.CheckoutViewModel;

import dagger.internal.Preconditions;

public final class CheckoutServiceFactory implements dagger.internal.Factory<CartReviewAnalytics> {
  private final javax.inject.Provider<AnalyticsEventSink> apiProvider;

  /**
   * Supplies the String passed as the second argument to provideCartReviewTracker; the provider is
   * asked again each time get() runs, so nothing is kept from an earlier call.
   */
  private final javax.inject.Provider<String> tokenProvider;

  private final javax.inject.Provider<CheckoutViewModel> checkoutProvider;

  private final javax.inject.Provider<CartReviewRepository> stateProvider;

  public CheckoutServiceFactory(javax.inject.Provider<AnalyticsEventSink> apiProvider,
      javax.inject.Provider<String> tokenProvider, javax.inject.Provider<CheckoutViewModel> checkoutProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.checkoutProvider = checkoutProvider;
    this.stateProvider = stateProvider;
  }

  public static CheckoutServiceFactory create(javax.inject.Provider<AnalyticsEventSink> apiProvider,
      javax.inject.Provider<String> tokenProvider, javax.inject.Provider<CheckoutViewModel> checkoutProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider) {
    return new CheckoutServiceFactory(apiProvider, tokenProvider, checkoutProvider, stateProvider);
  }

  public static CartReviewAnalytics provideService(AnalyticsEventSink api, String token,
      CheckoutViewModel checkout, CartReviewRepository state) {
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideCartReviewTracker(api, token, checkout, state));
  }

  @Override
  public CartReviewAnalytics get() {
    // Resolution order is apiProvider, tokenProvider, checkoutProvider, then stateProvider.
    return provideService(apiProvider.get(), tokenProvider.get(), checkoutProvider.get(), stateProvider.get());
  }
}
