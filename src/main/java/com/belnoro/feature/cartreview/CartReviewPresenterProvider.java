/*
 * Supplies a new CartReviewPresenter on each get(), built by its constructor from six dependencies
 * that are all resolved from their providers at that moment. create only stores the providers, and
 * nothing is resolved until get() runs. The static provideInstance takes already resolved values,
 * so it can build a presenter without going through the providers.
 */
package com.belnoro.feature.cartreview;

import android.app.Activity;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.core.common.LifecycleAwareProvider;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;

public final class CartReviewPresenterProvider implements dagger.internal.Factory<CartReviewPresenter> {
  private final javax.inject.Provider<CartReviewBinding> bindingProvider;

  /**
   * Supplies the CartReviewView passed as the constructor's second argument.
   */
  private final javax.inject.Provider<CartReviewView> stateProvider;

  private final javax.inject.Provider<CartReviewNavigator> checkoutProvider;

  private final javax.inject.Provider<CartReviewViewModel> stateHolderProvider;

  private final javax.inject.Provider<CartContactViewModel> promoProvider;

  /**
   * Yields a LifecycleAwareProvider<Activity> rather than an Activity, so the presenter receives a
   * holder for the activity; it is resolved like the other five.
   */
  private final javax.inject.Provider<LifecycleAwareProvider<Activity>> lifecycleProvider;

  public CartReviewPresenterProvider(javax.inject.Provider<CartReviewBinding> bindingProvider,
      javax.inject.Provider<CartReviewView> stateProvider,
      javax.inject.Provider<CartReviewNavigator> checkoutProvider,
      javax.inject.Provider<CartReviewViewModel> stateHolderProvider,
      javax.inject.Provider<CartContactViewModel> promoProvider,
      javax.inject.Provider<LifecycleAwareProvider<Activity>> lifecycleProvider) {
    this.bindingProvider = bindingProvider;
    this.stateProvider = stateProvider;
    this.checkoutProvider = checkoutProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.promoProvider = promoProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CartReviewPresenterProvider create(
      javax.inject.Provider<CartReviewBinding> bindingProvider,
      javax.inject.Provider<CartReviewView> stateProvider,
      javax.inject.Provider<CartReviewNavigator> checkoutProvider,
      javax.inject.Provider<CartReviewViewModel> stateHolderProvider,
      javax.inject.Provider<CartContactViewModel> promoProvider,
      javax.inject.Provider<LifecycleAwareProvider<Activity>> lifecycleProvider) {
    return new CartReviewPresenterProvider(bindingProvider, stateProvider, checkoutProvider, stateHolderProvider, promoProvider, lifecycleProvider);
  }

  public static CartReviewPresenter provideInstance(CartReviewBinding binding,
      CartReviewView state, CartReviewNavigator checkout, CartReviewViewModel stateHolder,
      CartContactViewModel promo, LifecycleAwareProvider<Activity> lifecycle) {
    return new CartReviewPresenter(binding, state, checkout, stateHolder, promo, lifecycle);
  }

  @Override
  public CartReviewPresenter get() {
    // Arguments are resolved in the order the constructor takes them, binding first and lifecycle
    // last; a provider that throws leaves the rest unasked, and no presenter is built.
    return provideInstance(bindingProvider.get(), stateProvider.get(), checkoutProvider.get(), stateHolderProvider.get(), promoProvider.get(), lifecycleProvider.get());
  }
}
