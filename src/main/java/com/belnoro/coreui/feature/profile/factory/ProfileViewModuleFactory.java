/*
 * Produces the NameViewModel for a NameEditDialog through
 * ProfileViewModelProviders.provideDetailViewModel. get() reads the dialog, ProfileRepository,
 * ResourceProvider and ProfileViewModel from their providers in that order. newInstance passes
 * them on and rejects a null result, so the name dialog always gets a usable view model that is
 * linked to the supplied profile view model.
 */
package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.name2.NameEditDialog;
import com.belnoro.coreui.feature.profile.name2.NameViewModel;

import dagger.internal.Preconditions;

public final class ProfileViewModuleFactory implements dagger.internal.Factory<NameViewModel> {
  /**
   * The dialog the view model is built for.
   */
  private final javax.inject.Provider<NameEditDialog> dialog;

  private final javax.inject.Provider<ProfileRepository> repository;

  private final javax.inject.Provider<ResourceProvider> resourceService;

  private final javax.inject.Provider<ProfileViewModel> profileViewModel;

  public ProfileViewModuleFactory(javax.inject.Provider<NameEditDialog> dialog,
      javax.inject.Provider<ProfileRepository> repository, javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    this.dialog = dialog;
    this.repository = repository;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public NameViewModel get() {
    // Each call reads all four providers once.
    return newInstance(dialog.get(), repository.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfileViewModuleFactory create(javax.inject.Provider<NameEditDialog> dialog,
      javax.inject.Provider<ProfileRepository> repository, javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    return new ProfileViewModuleFactory(dialog, repository, resourceService, profileViewModel);
  }

  /**
   * Depends on a ProfileViewModel, so one must be obtainable first. The result passes through
   * Preconditions.f.
   */
  public static NameViewModel newInstance(NameEditDialog dialog,
      ProfileRepository repository, ResourceProvider resourceService,
      ProfileViewModel profileViewModel) {
    // A null from provideDetailViewModel makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.provideDetailViewModel(dialog, repository, resourceService, profileViewModel));
  }
}
