/*
 * Supplies a MarketOnboardingViewModel by handing an OnboardingPrefs instance to
 * OnboardingModule.providePresenter. The static create and the constructor only store the module
 * and the provider. get resolves the prefs and routes them through the static
 * provideOnboardingPresenter, which throws NullPointerException if the module returns null.
 */
package com.belnoro.market.feature.onboarding.di;

import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.feature.onboarding.MarketOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingFactory implements Factory<MarketOnboardingViewModel> {
  private final OnboardingModule module;

  private final Provider<OnboardingPrefs> onboardingRepository;

  public OnboardingFactory(OnboardingModule module,
      Provider<OnboardingPrefs> onboardingRepository) {
    this.module = module;
    this.onboardingRepository = onboardingRepository;
  }

  public static OnboardingFactory create(OnboardingModule module,
      Provider<OnboardingPrefs> onboardingRepository) {
    return new OnboardingFactory(module, onboardingRepository);
  }

  public static MarketOnboardingViewModel provideOnboardingPresenter(OnboardingModule module,
      OnboardingPrefs onboardingRepository) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(onboardingRepository));
  }

  @Override
  public MarketOnboardingViewModel get() {
    // The prefs provider is queried on each call, so this factory keeps no instance of its own
    // between calls.
    return provideOnboardingPresenter(module, onboardingRepository.get());
  }
}
