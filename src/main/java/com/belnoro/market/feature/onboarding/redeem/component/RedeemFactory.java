/*
 * Builds an OnboardingViewModel from a ResourceProvider and an OnboardingPrefs through
 * RedeemModule.createViewModel. get resolves both providers each time and hands them to the static
 * provideRedeemPresenter, whose null check stops a null module result from reaching callers. It
 * takes OnboardingPrefs as an input, as OnboardingFactory does, but holds no state beyond the
 * module and the two providers.
 */
package com.belnoro.market.feature.onboarding.redeem.component;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RedeemFactory implements Factory<OnboardingViewModel> {
  private final RedeemModule module;

  private final Provider<ResourceProvider> locationService;

  private final Provider<OnboardingPrefs> onboardingRepository;

  public RedeemFactory(RedeemModule module, Provider<ResourceProvider> locationService,
      Provider<OnboardingPrefs> onboardingRepository) {
    this.module = module;
    this.locationService = locationService;
    this.onboardingRepository = onboardingRepository;
  }

  public static RedeemFactory create(RedeemModule module,
      Provider<ResourceProvider> locationService,
      Provider<OnboardingPrefs> onboardingRepository) {
    return new RedeemFactory(module, locationService, onboardingRepository);
  }

  public static OnboardingViewModel provideRedeemPresenter(RedeemModule module,
      ResourceProvider locationService, OnboardingPrefs onboardingRepository) {
    // The ResourceProvider comes first and the prefs second, matching the parameter order of
    // createViewModel.
    return Preconditions.checkNotNullFromProvides(module.createViewModel(locationService, onboardingRepository));
  }

  @Override
  public OnboardingViewModel get() {
    return provideRedeemPresenter(module, locationService.get(), onboardingRepository.get());
  }
}
