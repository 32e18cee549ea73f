/*
 * Produces the PhoneViewModel for a PhoneEditDialog through
 * ProfileViewModelProviders.provideOtpViewModel. get() reads the dialog, ProfileRepository,
 * IsOtpEnabledUseCase, ResourceProvider and ProfileViewModel providers in that order and passes
 * them to newInstance. The result is checked for null before it is returned. Of the four dialog
 * and fragment view model factories, only this one also takes the OTP use case that the
 * ProfileViewModel uses.
 */
package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.phone.PhoneEditDialog;
import com.belnoro.coreui.feature.profile.phone.PhoneViewModel;

import dagger.internal.Preconditions;

public final class ProfileRouterFactory implements dagger.internal.Factory<PhoneViewModel> {
  private final javax.inject.Provider<PhoneEditDialog> dialog;

  private final javax.inject.Provider<ProfileRepository> repository;

  /**
   * The OTP use case; the coordinator factory also takes this type.
   */
  private final javax.inject.Provider<IsOtpEnabledUseCase> otpEnabledUseCase;

  private final javax.inject.Provider<ResourceProvider> resourceService;

  private final javax.inject.Provider<ProfileViewModel> profileViewModel;

  public ProfileRouterFactory(javax.inject.Provider<PhoneEditDialog> dialog,
      javax.inject.Provider<ProfileRepository> repository,
      javax.inject.Provider<IsOtpEnabledUseCase> otpEnabledUseCase,
      javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    this.dialog = dialog;
    this.repository = repository;
    this.otpEnabledUseCase = otpEnabledUseCase;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public PhoneViewModel get() {
    // Five providers, each queried once per call, left to right.
    return newInstance(dialog.get(), repository.get(), otpEnabledUseCase.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfileRouterFactory create(javax.inject.Provider<PhoneEditDialog> dialog,
      javax.inject.Provider<ProfileRepository> repository,
      javax.inject.Provider<IsOtpEnabledUseCase> otpEnabledUseCase,
      javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    return new ProfileRouterFactory(dialog, repository, otpEnabledUseCase, resourceService, profileViewModel);
  }

  /**
   * Depends on a ProfileViewModel, so one must be obtainable first. The result passes through
   * Preconditions.f.
   */
  public static PhoneViewModel newInstance(PhoneEditDialog dialog,
      ProfileRepository repository, IsOtpEnabledUseCase otpEnabledUseCase,
      ResourceProvider resourceService, ProfileViewModel profileViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if provideOtpViewModel returns null.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.provideOtpViewModel(dialog, repository, otpEnabledUseCase, resourceService, profileViewModel));
  }
}
