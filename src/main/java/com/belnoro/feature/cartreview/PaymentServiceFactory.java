package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;

import dagger.internal.Preconditions;

/**
 * Produces the CartReviewBinding from the activity through CartReviewProviders.provideBinding,
 * with a fresh call on every get().
 */
public final class PaymentServiceFactory implements e.c.d_2<CartReviewBinding> {
  private final javax.inject.Provider<androidx.appcompat.app.i_2> contextProvider;

  public PaymentServiceFactory(javax.inject.Provider<androidx.appcompat.app.i_2> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentServiceFactory create(
      javax.inject.Provider<androidx.appcompat.app.i_2> contextProvider) {
    return new PaymentServiceFactory(contextProvider);
  }

  public static CartReviewBinding providePaymentService(androidx.appcompat.app.i_2 context) {
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideBinding(context));
  }

  @Override
  public CartReviewBinding get() {
    return providePaymentService(contextProvider.get());
  }
}
