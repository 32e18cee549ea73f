package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.feature.password.PasswordRepository;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.password.PasswordViewModel;
import com.belnoro.coreui.feature.profile.password.ResetPasswordDialog;

import e.c.g_2;

/**
 * Builds the PasswordViewModel for ResetPasswordDialog. It takes a PasswordRepository, not the
 * ProfileRepository the sibling factories use.
 */
public final class ProfileAnalyticsFactory implements e.c.d_2<PasswordViewModel> {
  private final g.a.a_2<ResetPasswordDialog> dialog;

  private final g.a.a_2<PasswordRepository> repository;

  private final g.a.a_2<ResourceProvider> resourceService;

  private final g.a.a_2<ProfileViewModel> profileViewModel;

  public ProfileAnalyticsFactory(g.a.a_2<ResetPasswordDialog> dialog,
      g.a.a_2<PasswordRepository> repository, g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    this.dialog = dialog;
    this.repository = repository;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public PasswordViewModel get() {
    // All four providers are read on each call. Their order must follow provideSettingsViewModel:
    // dialog, repository, resources, profile view model.
    return newInstance(dialog.get(), repository.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfileAnalyticsFactory create(g.a.a_2<ResetPasswordDialog> dialog,
      g.a.a_2<PasswordRepository> repository, g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    return new ProfileAnalyticsFactory(dialog, repository, resourceService, profileViewModel);
  }

  /**
   * Depends on a ProfileViewModel, so one must be obtainable first. The result passes through
   * g_2.f.
   */
  public static PasswordViewModel newInstance(ResetPasswordDialog dialog,
      PasswordRepository repository, ResourceProvider resourceService,
      ProfileViewModel profileViewModel) {
    return g_2.f(ProfileViewModelProviders.provideSettingsViewModel(dialog, repository, resourceService, profileViewModel));
  }
}
