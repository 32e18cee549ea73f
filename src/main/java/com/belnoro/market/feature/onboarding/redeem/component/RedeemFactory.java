package com.belnoro.market.feature.onboarding.redeem.component;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds the redeem OnboardingViewModel, a separate type from MarketOnboardingViewModel, from a
 * ResourceProvider and OnboardingPrefs. Each get() calls the module again.
 */
public final class RedeemFactory implements d_2<OnboardingViewModel> {
  private final RedeemModule module;

  private final a_2<ResourceProvider> locationService;

  private final a_2<OnboardingPrefs> onboardingRepository;

  public RedeemFactory(RedeemModule module, a_2<ResourceProvider> locationService,
      a_2<OnboardingPrefs> onboardingRepository) {
    this.module = module;
    this.locationService = locationService;
    this.onboardingRepository = onboardingRepository;
  }

  public static RedeemFactory create(RedeemModule module,
      a_2<ResourceProvider> locationService,
      a_2<OnboardingPrefs> onboardingRepository) {
    return new RedeemFactory(module, locationService, onboardingRepository);
  }

  /**
   * This is the static path for callers that already hold both dependencies.
   */
  public static OnboardingViewModel provideRedeemPresenter(RedeemModule module,
      ResourceProvider locationService, OnboardingPrefs onboardingRepository) {
    return g_2.f(module.createViewModel(locationService, onboardingRepository));
  }

  @Override
  public OnboardingViewModel get() {
    // The resource provider is looked up before the prefs, and both are looked up at call time.
    return provideRedeemPresenter(module, locationService.get(), onboardingRepository.get());
  }
}
