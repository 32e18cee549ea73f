/*
 * Supplies a new CartReviewPresenter2 on each get() call, built by its constructor from five
 * dependencies. get() resolves the binding, view model, contact view model and source providers at
 * once, then hands them with the activity provider to the static provideInstance, which callers
 * can also use with values they already hold. No null check is applied, because a constructor
 * result cannot be null.
 */
package com.belnoro.feature.cartreview;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.feature.cartreview.adapter.CartReviewSource;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;

/**
 * Builds CartReviewPresenter2 by constructor. The activity holder is handed over unresolved, so
 * the presenter decides when the AppCompatActivity is fetched.
 */
public final class CartReviewPresenterFactory implements dagger.internal.Factory<CartReviewPresenter2> {
  /**
   * Kept as a Provider and passed on as it is; of the five fields, it is the only one that get()
   * does not resolve.
   */
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final javax.inject.Provider<CartReviewBinding> analyticsProvider;

  private final javax.inject.Provider<CartReviewViewModel> stateProvider;

  private final javax.inject.Provider<CartContactViewModel> checkoutProvider;

  private final javax.inject.Provider<CartReviewSource> promoProvider;

  public CartReviewPresenterFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CartReviewBinding> analyticsProvider,
      javax.inject.Provider<CartReviewViewModel> stateProvider,
      javax.inject.Provider<CartContactViewModel> checkoutProvider,
      javax.inject.Provider<CartReviewSource> promoProvider) {
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
    this.checkoutProvider = checkoutProvider;
    this.promoProvider = promoProvider;
  }

  public static CartReviewPresenterFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CartReviewBinding> analyticsProvider,
      javax.inject.Provider<CartReviewViewModel> stateProvider,
      javax.inject.Provider<CartContactViewModel> checkoutProvider,
      javax.inject.Provider<CartReviewSource> promoProvider) {
    return new CartReviewPresenterFactory(activityProvider, analyticsProvider, stateProvider, checkoutProvider, promoProvider);
  }

  public static CartReviewPresenter2 provideInstance(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activity, CartReviewBinding analytics,
      CartReviewViewModel state, CartContactViewModel checkout, CartReviewSource promo) {
    return new CartReviewPresenter2(activity, analytics, state, checkout, promo);
  }

  @Override
  public CartReviewPresenter2 get() {
    // The four get() calls run left to right, analytics first and promo last, so a provider that
    // throws stops the later ones from being asked and no presenter is built.
    return provideInstance(activityProvider, analyticsProvider.get(), stateProvider.get(), checkoutProvider.get(), promoProvider.get());
  }
}
