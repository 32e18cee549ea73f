package com.belnoro.feature.cartreview;

import android.app.Activity;

import com.belnoro.binding.CartReviewBinding;
import com.belnoro.core.common.LifecycleAwareProvider;
import com.belnoro.feature.cartreview.orderby.CartContactViewModel;

/**
 * Builds CartReviewPresenter from six holders, all resolved on each get(). A new presenter is made
 * per call.
 */
public final class CartReviewPresenterProvider implements e.c.d_2<CartReviewPresenter> {
  private final g.a.a_2<CartReviewBinding> bindingProvider;

  private final g.a.a_2<CartReviewView> stateProvider;

  private final g.a.a_2<CartReviewNavigator> checkoutProvider;

  private final g.a.a_2<CartReviewViewModel> stateHolderProvider;

  private final g.a.a_2<CartContactViewModel> promoProvider;

  private final g.a.a_2<LifecycleAwareProvider<Activity>> lifecycleProvider;

  public CartReviewPresenterProvider(g.a.a_2<CartReviewBinding> bindingProvider,
      g.a.a_2<CartReviewView> stateProvider,
      g.a.a_2<CartReviewNavigator> checkoutProvider,
      g.a.a_2<CartReviewViewModel> stateHolderProvider,
      g.a.a_2<CartContactViewModel> promoProvider,
      g.a.a_2<LifecycleAwareProvider<Activity>> lifecycleProvider) {
    this.bindingProvider = bindingProvider;
    this.stateProvider = stateProvider;
    this.checkoutProvider = checkoutProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.promoProvider = promoProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CartReviewPresenterProvider create(
      g.a.a_2<CartReviewBinding> bindingProvider,
      g.a.a_2<CartReviewView> stateProvider,
      g.a.a_2<CartReviewNavigator> checkoutProvider,
      g.a.a_2<CartReviewViewModel> stateHolderProvider,
      g.a.a_2<CartContactViewModel> promoProvider,
      g.a.a_2<LifecycleAwareProvider<Activity>> lifecycleProvider) {
    return new CartReviewPresenterProvider(bindingProvider, stateProvider, checkoutProvider, stateHolderProvider, promoProvider, lifecycleProvider);
  }

  /**
   * Names do not follow the types: state is a CartReviewView, checkout is a CartReviewNavigator
   * and promo is a CartContactViewModel. Keep the order the CartReviewPresenter constructor
   * expects.
   */
  public static CartReviewPresenter provideInstance(CartReviewBinding binding,
      CartReviewView state, CartReviewNavigator checkout, CartReviewViewModel stateHolder,
      CartContactViewModel promo, LifecycleAwareProvider<Activity> lifecycle) {
    return new CartReviewPresenter(binding, state, checkout, stateHolder, promo, lifecycle);
  }

  @Override
  public CartReviewPresenter get() {
    return provideInstance(bindingProvider.get(), stateProvider.get(), checkoutProvider.get(), stateHolderProvider.get(), promoProvider.get(), lifecycleProvider.get());
  }
}
