/*
 * Supplies AddressViewModelProvider to the dependency graph. create stores five providers. get
 * resolves only the activity and the CartReviewAnalytics when it is called, and newInstance builds
 * a new object from them. The CartDeliveryRouter, CartRepository and CartReviewRepository
 * providers are handed over unresolved, so AddressViewModelProvider obtains those three itself,
 * whenever it calls get on them.
 */
package com.belnoro.feature.cartreview.adapter;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.feature.cartreview.CartReviewAnalytics;
import com.belnoro.feature.cartreview.CartReviewRepository;
import com.belnoro.feature.cartreview.delivery.address.CartDeliveryRouter;

public final class CartScreenPresenterFactory implements dagger.internal.Factory<AddressViewModelProvider> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  /**
   * Yields the CartReviewAnalytics that get resolves and passes as the second constructor
   * argument.
   */
  private final javax.inject.Provider<CartReviewAnalytics> cartViewStateProvider;

  private final javax.inject.Provider<CartDeliveryRouter> cartRouterProvider;

  private final javax.inject.Provider<CartRepository> resourceProvider;

  private final javax.inject.Provider<CartReviewRepository> screenRouterProvider;

  public CartScreenPresenterFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CartReviewAnalytics> cartViewStateProvider,
      javax.inject.Provider<CartDeliveryRouter> cartRouterProvider,
      javax.inject.Provider<CartRepository> resourceProvider,
      javax.inject.Provider<CartReviewRepository> screenRouterProvider) {
    this.activityProvider = activityProvider;
    this.cartViewStateProvider = cartViewStateProvider;
    this.cartRouterProvider = cartRouterProvider;
    this.resourceProvider = resourceProvider;
    this.screenRouterProvider = screenRouterProvider;
  }

  @Override
  public AddressViewModelProvider get() {
    // Only the first two providers are resolved here. The other three go through as Provider
    // objects, so a failure while building them shows up later inside AddressViewModelProvider,
    // not in this call. Each call constructs a new instance.
    return newInstance(activityProvider.get(), cartViewStateProvider.get(), cartRouterProvider, resourceProvider, screenRouterProvider);
  }

  public static CartScreenPresenterFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CartReviewAnalytics> cartViewStateProvider,
      javax.inject.Provider<CartDeliveryRouter> cartRouterProvider,
      javax.inject.Provider<CartRepository> resourceProvider,
      javax.inject.Provider<CartReviewRepository> screenRouterProvider) {
    return new CartScreenPresenterFactory(activityProvider, cartViewStateProvider, cartRouterProvider, resourceProvider, screenRouterProvider);
  }

  /**
   * Can be used without a factory object. The three provider parameters are forwarded as is, so
   * the argument order must match the AddressViewModelProvider constructor.
   */
  public static AddressViewModelProvider newInstance(androidx.appcompat.app.AppCompatActivity activity,
      CartReviewAnalytics cartViewState,
      javax.inject.Provider<CartDeliveryRouter> cartRouterProvider,
      javax.inject.Provider<CartRepository> resource, javax.inject.Provider<CartReviewRepository> screenRouter) {
    return new AddressViewModelProvider(activity, cartViewState, cartRouterProvider, resource, screenRouter);
  }
}
