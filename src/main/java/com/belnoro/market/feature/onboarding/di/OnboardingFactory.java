package com.belnoro.market.feature.onboarding.di;

import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.feature.onboarding.MarketOnboardingViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Supplies MarketOnboardingViewModel from OnboardingPrefs through the module's providePresenter.
 * Nothing is kept between calls.
 */
public final class OnboardingFactory implements d_2<MarketOnboardingViewModel> {
  private final OnboardingModule module;

  private final a_2<OnboardingPrefs> onboardingRepository;

  public OnboardingFactory(OnboardingModule module,
      a_2<OnboardingPrefs> onboardingRepository) {
    this.module = module;
    this.onboardingRepository = onboardingRepository;
  }

  public static OnboardingFactory create(OnboardingModule module,
      a_2<OnboardingPrefs> onboardingRepository) {
    return new OnboardingFactory(module, onboardingRepository);
  }

  public static MarketOnboardingViewModel provideOnboardingPresenter(OnboardingModule module,
      OnboardingPrefs onboardingRepository) {
    return g_2.f(module.providePresenter(onboardingRepository));
  }

  @Override
  public MarketOnboardingViewModel get() {
    // OnboardingPrefs is looked up only when get() runs, never in the constructor.
    return provideOnboardingPresenter(module, onboardingRepository.get());
  }
}
