package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;

import e.c.g_2;

/**
 * Produces the CartReviewBinding from the activity through CartReviewProviders.provideBinding,
 * with a fresh call on every get().
 */
public final class PaymentServiceFactory implements e.c.d_2<CartReviewBinding> {
  private final g.a.a_2<androidx.appcompat.app.i_2> contextProvider;

  public PaymentServiceFactory(g.a.a_2<androidx.appcompat.app.i_2> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentServiceFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> contextProvider) {
    return new PaymentServiceFactory(contextProvider);
  }

  public static CartReviewBinding providePaymentService(androidx.appcompat.app.i_2 context) {
    return g_2.f(CartReviewProviders.provideBinding(context));
  }

  @Override
  public CartReviewBinding get() {
    return providePaymentService(contextProvider.get());
  }
}
