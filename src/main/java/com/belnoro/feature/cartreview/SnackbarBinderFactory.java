package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

import e.c.g_2;

/**
 * Builds the LocationSnackbarBinder from the activity and the CartReviewBinding.
 * paymentServiceProvider yields that binding, not a payment service.
 */
public final class SnackbarBinderFactory implements e.c.d_2<LocationSnackbarBinder> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  private final g.a.a_2<CartReviewBinding> paymentServiceProvider;

  public SnackbarBinderFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewBinding> paymentServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static SnackbarBinderFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewBinding> paymentServiceProvider) {
    return new SnackbarBinderFactory(contextProvider, paymentServiceProvider);
  }

  public static LocationSnackbarBinder provideSnackbarBinder(androidx.appcompat.app.i_2 context,
      CartReviewBinding paymentService) {
    return g_2.f(CartReviewProviders.provideLocationSnackbarBinder(context, paymentService));
  }

  @Override
  public LocationSnackbarBinder get() {
    // The context is resolved before the binding.
    return provideSnackbarBinder(contextProvider.get(), paymentServiceProvider.get());
  }
}
