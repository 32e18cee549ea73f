/*
 * Produces the PasswordViewModel for a ResetPasswordDialog through
 * ProfileViewModelProviders.provideSettingsViewModel. get() asks the dialog, PasswordRepository,
 * ResourceProvider and ProfileViewModel providers for one value each, in that order. newInstance
 * forwards all four to the helper and then checks the result for null. Because the
 * ProfileViewModel comes from a provider, this view model is tied to whatever profile view model
 * that binding supplies.
 */
package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.password.PasswordViewModel;
import com.belnoro.coreui.feature.profile.password.ResetPasswordDialog;

import dagger.internal.Preconditions;

public final class ProfileAnalyticsFactory implements dagger.internal.Factory<PasswordViewModel> {
  /**
   * The dialog whose view model is being built.
   */
  private final javax.inject.Provider<ResetPasswordDialog> dialog;

  /**
   * The PasswordRepository handed to the helper.
   */
  private final javax.inject.Provider<PasswordRepository> repository;

  private final javax.inject.Provider<ResourceProvider> resourceService;

  /**
   * Supplies the shared profile view model; whether each call yields the same object depends on
   * how this provider is bound.
   */
  private final javax.inject.Provider<ProfileViewModel> profileViewModel;

  public ProfileAnalyticsFactory(javax.inject.Provider<ResetPasswordDialog> dialog,
      javax.inject.Provider<PasswordRepository> repository, javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    this.dialog = dialog;
    this.repository = repository;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public PasswordViewModel get() {
    // Each call reads every provider once and builds through newInstance.
    return newInstance(dialog.get(), repository.get(), resourceService.get(), profileViewModel.get());
  }

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public static ProfileAnalyticsFactory create(javax.inject.Provider<ResetPasswordDialog> dialog,
      javax.inject.Provider<PasswordRepository> repository, javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    return new ProfileAnalyticsFactory(dialog, repository, resourceService, profileViewModel);
  }

  /**
   * Depends on a ProfileViewModel, so one must be obtainable first. The result passes through
   * Preconditions.f.
   */
  public static PasswordViewModel newInstance(ResetPasswordDialog dialog,
      PasswordRepository repository, ResourceProvider resourceService,
      ProfileViewModel profileViewModel) {
    // If provideSettingsViewModel returns null, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.provideSettingsViewModel(dialog, repository, resourceService, profileViewModel));
  }
}
