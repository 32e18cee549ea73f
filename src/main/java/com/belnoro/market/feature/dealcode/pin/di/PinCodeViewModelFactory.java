/*
 * Creates the ActivationTracker from an AnalyticsTracker2 through the module's provideTracker.
 * This tracker type is the second input PinCodeControllerFactory passes to providePresenter. Each
 * get() resolves the analytics tracker and asks the module again, and a null from the module ends
 * in a NullPointerException.
 */
package com.belnoro.market.feature.dealcode.pin.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.feature.dealcode.pin.tracking.ActivationTracker;

public final class PinCodeViewModelFactory implements dagger.internal.Factory<ActivationTracker> {
  private final DealPinModule module;

  /**
   * Despite its name, this provider yields the AnalyticsTracker2, not a repository.
   */
  private final javax.inject.Provider<AnalyticsTracker2> repositoryProvider;

  public PinCodeViewModelFactory(DealPinModule module,
      javax.inject.Provider<AnalyticsTracker2> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static PinCodeViewModelFactory create(DealPinModule module,
      javax.inject.Provider<AnalyticsTracker2> repositoryProvider) {
    return new PinCodeViewModelFactory(module, repositoryProvider);
  }

  public static ActivationTracker providePinCodeViewModel(DealPinModule instance,
      AnalyticsTracker2 repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTracker(repository));
  }

  @Override
  public ActivationTracker get() {
    return providePinCodeViewModel(module, repositoryProvider.get());
  }
}
