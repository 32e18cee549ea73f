/*
 * Supplies a CartReviewBinding by passing the AppCompatActivity from contextProvider to
 * CartReviewProviders.provideBinding, and throws a NullPointerException if the binding is null.
 * The activity is fetched anew on each get().
 */
package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;

import dagger.internal.Preconditions;

public final class PaymentServiceFactory implements dagger.internal.Factory<CartReviewBinding> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  public PaymentServiceFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentServiceFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider) {
    return new PaymentServiceFactory(contextProvider);
  }

  /**
   * Static, so a caller already holding the activity can obtain the binding without a factory
   * instance.
   */
  public static CartReviewBinding providePaymentService(androidx.appcompat.app.AppCompatActivity context) {
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideBinding(context));
  }

  @Override
  public CartReviewBinding get() {
    return providePaymentService(contextProvider.get());
  }
}
