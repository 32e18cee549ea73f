/*
 * Produces the EmailViewModel for an EmailFragment through
 * ProfileViewModelProviders.provideHeaderViewModel. get() takes the fragment, a ProfileRepository,
 * a ResourceProvider and the ProfileViewModel from their providers, in that order. newInstance
 * forwards them to the helper and rejects a null result with checkNotNullFromProvides. The
 * ProfileViewModel input links the email screen to the profile view model supplied to this
 * factory.
 */
package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.email.EmailFragment;
import com.belnoro.coreui.feature.profile.email.EmailViewModel;

import dagger.internal.Preconditions;

public final class ProfilePresenterModuleFactory implements dagger.internal.Factory<EmailViewModel> {
  /**
   * The fragment whose view model is built.
   */
  private final javax.inject.Provider<EmailFragment> fragment;

  private final javax.inject.Provider<ProfileRepository> repository;

  private final javax.inject.Provider<ResourceProvider> resourceService;

  private final javax.inject.Provider<ProfileViewModel> profileViewModel;

  public ProfilePresenterModuleFactory(javax.inject.Provider<EmailFragment> fragment,
      javax.inject.Provider<ProfileRepository> repository, javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    this.fragment = fragment;
    this.repository = repository;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public EmailViewModel get() {
    // All four providers are read on every call.
    return newInstance(fragment.get(), repository.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfilePresenterModuleFactory create(javax.inject.Provider<EmailFragment> fragment,
      javax.inject.Provider<ProfileRepository> repository, javax.inject.Provider<ResourceProvider> resourceService,
      javax.inject.Provider<ProfileViewModel> profileViewModel) {
    return new ProfilePresenterModuleFactory(fragment, repository, resourceService, profileViewModel);
  }

  /**
   * Needs a ProfileViewModel as input, so one must be obtainable before this view model. The
   * result passes through Preconditions.f.
   */
  public static EmailViewModel newInstance(EmailFragment fragment,
      ProfileRepository repository, ResourceProvider resourceService,
      ProfileViewModel profileViewModel) {
    // A null from provideHeaderViewModel leads to a NullPointerException, not a null view model.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.provideHeaderViewModel(fragment, repository, resourceService, profileViewModel));
  }
}
