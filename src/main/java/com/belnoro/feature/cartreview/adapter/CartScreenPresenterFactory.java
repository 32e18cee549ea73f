package com.belnoro.feature.cartreview.adapter;

import com.belnoro.core.common.cart.CartRepository;
import com.belnoro.feature.cartreview.CartReviewAnalytics;
import com.belnoro.feature.cartreview.CartReviewRepository;
import com.belnoro.feature.cartreview.delivery.address.CartDeliveryRouter;

/**
 * Builds an AddressViewModelProvider. Only the activity and CartReviewAnalytics are resolved in
 * get(). The router, cart repository and review repository stay as providers.
 */
public final class CartScreenPresenterFactory implements e.c.d_2<AddressViewModelProvider> {
  private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

  private final g.a.a_2<CartReviewAnalytics> cartViewStateProvider;

  private final g.a.a_2<CartDeliveryRouter> cartRouterProvider;

  private final g.a.a_2<CartRepository> resourceProvider;

  private final g.a.a_2<CartReviewRepository> screenRouterProvider;

  public CartScreenPresenterFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<CartReviewAnalytics> cartViewStateProvider,
      g.a.a_2<CartDeliveryRouter> cartRouterProvider,
      g.a.a_2<CartRepository> resourceProvider,
      g.a.a_2<CartReviewRepository> screenRouterProvider) {
    this.activityProvider = activityProvider;
    this.cartViewStateProvider = cartViewStateProvider;
    this.cartRouterProvider = cartRouterProvider;
    this.resourceProvider = resourceProvider;
    this.screenRouterProvider = screenRouterProvider;
  }

  @Override
  public AddressViewModelProvider get() {
    // cartRouterProvider, resourceProvider and screenRouterProvider are handed over without get(),
    // so this call never resolves them. AddressViewModelProvider decides when, or whether, they
    // are asked.
    return newInstance(activityProvider.get(), cartViewStateProvider.get(), cartRouterProvider, resourceProvider, screenRouterProvider);
  }

  public static CartScreenPresenterFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<CartReviewAnalytics> cartViewStateProvider,
      g.a.a_2<CartDeliveryRouter> cartRouterProvider,
      g.a.a_2<CartRepository> resourceProvider,
      g.a.a_2<CartReviewRepository> screenRouterProvider) {
    return new CartScreenPresenterFactory(activityProvider, cartViewStateProvider, cartRouterProvider, resourceProvider, screenRouterProvider);
  }

  /**
   * The last three parameters are providers, not instances, matching the AddressViewModelProvider
   * constructor.
   */
  public static AddressViewModelProvider newInstance(androidx.appcompat.app.i_2 activity,
      CartReviewAnalytics cartViewState,
      g.a.a_2<CartDeliveryRouter> cartRouterProvider,
      g.a.a_2<CartRepository> resource, g.a.a_2<CartReviewRepository> screenRouter) {
    return new AddressViewModelProvider(activity, cartViewState, cartRouterProvider, resource, screenRouter);
  }
}
