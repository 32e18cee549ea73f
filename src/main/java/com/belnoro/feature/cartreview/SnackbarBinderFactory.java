/*
 * Supplies a LocationSnackbarBinder that CartReviewProviders.provideLocationSnackbarBinder builds
 * from an AppCompatActivity and a CartReviewBinding. get() resolves both providers on every call,
 * activity first, and passes them to the static provideSnackbarBinder, which throws a
 * NullPointerException on a null result.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

import dagger.internal.Preconditions;

public final class SnackbarBinderFactory implements dagger.internal.Factory<LocationSnackbarBinder> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider;

  /**
   * Supplies the CartReviewBinding, the same type that PaymentServiceFactory provides; whether
   * both share one instance depends on the provider passed in.
   */
  private final javax.inject.Provider<CartReviewBinding> paymentServiceProvider;

  public SnackbarBinderFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewBinding> paymentServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static SnackbarBinderFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> contextProvider,
      javax.inject.Provider<CartReviewBinding> paymentServiceProvider) {
    return new SnackbarBinderFactory(contextProvider, paymentServiceProvider);
  }

  public static LocationSnackbarBinder provideSnackbarBinder(androidx.appcompat.app.AppCompatActivity context,
      CartReviewBinding paymentService) {
    return Preconditions.checkNotNullFromProvides(CartReviewProviders.provideLocationSnackbarBinder(context, paymentService));
  }

  @Override
  public LocationSnackbarBinder get() {
    return provideSnackbarBinder(contextProvider.get(), paymentServiceProvider.get());
  }
}
