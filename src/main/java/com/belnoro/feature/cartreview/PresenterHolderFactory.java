/*
 * Supplies a ScreenBinder<CartReviewUi> produced by CartReviewProviders.provideCartHeaderViewModel
 * from an AppCompatActivity, a CartReviewBinding and a CartReviewRepository. get() resolves the
 * three providers on every call and passes them to the static providePresenterHolder, whose null
 * check makes a null binder surface as a NullPointerException instead of being returned.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;

import dagger.internal.Preconditions;

public final class PresenterHolderFactory implements dagger.internal.Factory<ScreenBinder<CartReviewUi>> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  /**
   * Supplies the CartReviewBinding given to provideCartHeaderViewModel as its second argument;
   * PaymentServiceFactory and SnackbarBinderFactory work with the same type.
   */
  private final javax.inject.Provider<CartReviewBinding> paymentServiceProvider;

  private final javax.inject.Provider<CartReviewRepository> stateProvider;

  public PresenterHolderFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewBinding> paymentServiceProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider) {
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.stateProvider = stateProvider;
  }

  public static PresenterHolderFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewBinding> paymentServiceProvider,
      javax.inject.Provider<CartReviewRepository> stateProvider) {
    return new PresenterHolderFactory(contextProvider, paymentServiceProvider, stateProvider);
  }

  public static ScreenBinder<CartReviewUi> providePresenterHolder(
      androidx.appcompat.app.AppCompatActivity context, CartReviewBinding paymentService,
      CartReviewRepository state) {
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideCartHeaderViewModel(context, paymentService, state));
  }

  @Override
  public ScreenBinder<CartReviewUi> get() {
    // Each call resolves the activity first, then the binding, then the repository.
    return providePresenterHolder(contextProvider.get(), paymentServiceProvider.get(), stateProvider.get());
  }
}
