package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.phone.PhoneEditDialog;
import com.belnoro.coreui.feature.profile.phone.PhoneViewModel;

import e.c.g_2;

/**
 * Builds the PhoneViewModel for PhoneEditDialog. It is the only dialog factory here that also
 * needs an IsOtpEnabledUseCase, the type ProfilePresenterFactory builds.
 */
public final class ProfileRouterFactory implements e.c.d_2<PhoneViewModel> {
  private final g.a.a_2<PhoneEditDialog> dialog;

  private final g.a.a_2<ProfileRepository> repository;

  private final g.a.a_2<IsOtpEnabledUseCase> otpEnabledUseCase;

  private final g.a.a_2<ResourceProvider> resourceService;

  private final g.a.a_2<ProfileViewModel> profileViewModel;

  public ProfileRouterFactory(g.a.a_2<PhoneEditDialog> dialog,
      g.a.a_2<ProfileRepository> repository,
      g.a.a_2<IsOtpEnabledUseCase> otpEnabledUseCase,
      g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    this.dialog = dialog;
    this.repository = repository;
    this.otpEnabledUseCase = otpEnabledUseCase;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public PhoneViewModel get() {
    // Five providers are read on each call. Their order must follow provideOtpViewModel: dialog,
    // repository, OTP use case, resources, profile view model.
    return newInstance(dialog.get(), repository.get(), otpEnabledUseCase.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfileRouterFactory create(g.a.a_2<PhoneEditDialog> dialog,
      g.a.a_2<ProfileRepository> repository,
      g.a.a_2<IsOtpEnabledUseCase> otpEnabledUseCase,
      g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    return new ProfileRouterFactory(dialog, repository, otpEnabledUseCase, resourceService, profileViewModel);
  }

  /**
   * Depends on a ProfileViewModel, so one must be obtainable first. The result passes through
   * g_2.f.
   */
  public static PhoneViewModel newInstance(PhoneEditDialog dialog,
      ProfileRepository repository, IsOtpEnabledUseCase otpEnabledUseCase,
      ResourceProvider resourceService, ProfileViewModel profileViewModel) {
    return g_2.f(ProfileViewModelProviders.provideOtpViewModel(dialog, repository, otpEnabledUseCase, resourceService, profileViewModel));
  }
}
