package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.name2.NameEditDialog;
import com.belnoro.coreui.feature.profile.name2.NameViewModel;

import e.c.g_2;

/**
 * Builds the NameViewModel for NameEditDialog from a ProfileRepository, resources and a
 * ProfileViewModel.
 */
public final class ProfileViewModuleFactory implements e.c.d_2<NameViewModel> {
  private final g.a.a_2<NameEditDialog> dialog;

  private final g.a.a_2<ProfileRepository> repository;

  private final g.a.a_2<ResourceProvider> resourceService;

  private final g.a.a_2<ProfileViewModel> profileViewModel;

  public ProfileViewModuleFactory(g.a.a_2<NameEditDialog> dialog,
      g.a.a_2<ProfileRepository> repository, g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    this.dialog = dialog;
    this.repository = repository;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public NameViewModel get() {
    // All four providers are read on each call. Their order must follow provideDetailViewModel:
    // dialog, repository, resources, profile view model.
    return newInstance(dialog.get(), repository.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfileViewModuleFactory create(g.a.a_2<NameEditDialog> dialog,
      g.a.a_2<ProfileRepository> repository, g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    return new ProfileViewModuleFactory(dialog, repository, resourceService, profileViewModel);
  }

  /**
   * Depends on a ProfileViewModel, so one must be obtainable first. The result passes through
   * g_2.f.
   */
  public static NameViewModel newInstance(NameEditDialog dialog,
      ProfileRepository repository, ResourceProvider resourceService,
      ProfileViewModel profileViewModel) {
    return g_2.f(ProfileViewModelProviders.provideDetailViewModel(dialog, repository, resourceService, profileViewModel));
  }
}
