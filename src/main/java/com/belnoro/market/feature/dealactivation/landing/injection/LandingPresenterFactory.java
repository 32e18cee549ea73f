/*
 * Builds a LandingViewModel by passing a DealActivationView from its provider to providePresenter
 * on a held LandingModule and checking the result for null.
 */
package com.belnoro.market.feature.dealactivation.landing.injection;

import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.feature.dealactivation.landing.LandingViewModel;

import dagger.internal.Preconditions;

public final class LandingPresenterFactory implements dagger.internal.Factory<LandingViewModel> {
  private final LandingModule module;

  private final javax.inject.Provider<DealActivationView> viewProvider;

  public LandingPresenterFactory(
      LandingModule module, javax.inject.Provider<DealActivationView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LandingViewModel get() {
    // The view is fetched again on each call, so the view model receives whatever instance the
    // view provider hands out at that moment.
    return provideLandingPresenter(module, viewProvider.get());
  }

  public static LandingPresenterFactory create(
      LandingModule module, javax.inject.Provider<DealActivationView> viewProvider) {
    return new LandingPresenterFactory(module, viewProvider);
  }

  /** Proxies {@link LandingModule#providePresenter}. */
  public static LandingViewModel provideLandingPresenter(
      LandingModule instance, DealActivationView view) {
    // Throws NullPointerException if providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view));
  }
}
