package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;

import e.c.g_2;

/**
 * Provides ScreenBinder<CartReviewUi> from CartReviewProviders.provideCartHeaderViewModel.
 */
public final class PresenterHolderFactory implements e.c.d_2<ScreenBinder<CartReviewUi>> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  private final g.a.a_2<CartReviewBinding> paymentServiceProvider;

  private final g.a.a_2<CartReviewRepository> stateProvider;

  public PresenterHolderFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewBinding> paymentServiceProvider,
      g.a.a_2<CartReviewRepository> stateProvider) {
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.stateProvider = stateProvider;
  }

  public static PresenterHolderFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider,
      g.a.a_2<CartReviewBinding> paymentServiceProvider,
      g.a.a_2<CartReviewRepository> stateProvider) {
    return new PresenterHolderFactory(contextProvider, paymentServiceProvider, stateProvider);
  }

  public static ScreenBinder<CartReviewUi> providePresenterHolder(
      androidx.appcompat.app.i_2 context, CartReviewBinding paymentService,
      CartReviewRepository state) {
    return g_2.f(CartReviewProviders.provideCartHeaderViewModel(context, paymentService, state));
  }

  @Override
  public ScreenBinder<CartReviewUi> get() {
    // Context, binding and repository are resolved in that order on every get() and handed
    // straight through.
    return providePresenterHolder(contextProvider.get(), paymentServiceProvider.get(), stateProvider.get());
  }
}
