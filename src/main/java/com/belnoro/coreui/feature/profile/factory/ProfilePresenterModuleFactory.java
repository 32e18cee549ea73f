package com.belnoro.coreui.feature.profile.factory;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.coreui.feature.profile.ProfileViewModel;
import com.belnoro.coreui.feature.profile.email.EmailFragment;
import com.belnoro.coreui.feature.profile.email.EmailViewModel;

import e.c.g_2;

/**
 * Builds the EmailViewModel for EmailFragment from a ProfileRepository, resources and the
 * shared-type ProfileViewModel.
 */
public final class ProfilePresenterModuleFactory implements e.c.d_2<EmailViewModel> {
  private final g.a.a_2<EmailFragment> fragment;

  private final g.a.a_2<ProfileRepository> repository;

  private final g.a.a_2<ResourceProvider> resourceService;

  private final g.a.a_2<ProfileViewModel> profileViewModel;

  public ProfilePresenterModuleFactory(g.a.a_2<EmailFragment> fragment,
      g.a.a_2<ProfileRepository> repository, g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    this.fragment = fragment;
    this.repository = repository;
    this.resourceService = resourceService;
    this.profileViewModel = profileViewModel;
  }

  @Override
  public EmailViewModel get() {
    // All four providers are read on each call. Their order must follow provideHeaderViewModel:
    // fragment, repository, resources, profile view model.
    return newInstance(fragment.get(), repository.get(), resourceService.get(), profileViewModel.get());
  }

  public static ProfilePresenterModuleFactory create(g.a.a_2<EmailFragment> fragment,
      g.a.a_2<ProfileRepository> repository, g.a.a_2<ResourceProvider> resourceService,
      g.a.a_2<ProfileViewModel> profileViewModel) {
    return new ProfilePresenterModuleFactory(fragment, repository, resourceService, profileViewModel);
  }

  /**
   * Needs a ProfileViewModel as input, so one must be obtainable before this view model. The
   * result passes through g_2.f.
   */
  public static EmailViewModel newInstance(EmailFragment fragment,
      ProfileRepository repository, ResourceProvider resourceService,
      ProfileViewModel profileViewModel) {
    return g_2.f(ProfileViewModelProviders.provideHeaderViewModel(fragment, repository, resourceService, profileViewModel));
  }
}
