package com.belnoro.coreui.feature.profile.factory;

import androidx.appcompat.app.i_2;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase;
import com.belnoro.coreui.feature.profile.ProfileViewModel;

import e.c.g_2;

/**
 * Builds the ProfileViewModel from the activity, repositories, OTP use case and resources. The
 * email, name, password and phone factories each consume a ProfileViewModel.
 */
public final class ProfileCoordinatorFactory implements e.c.d_2<ProfileViewModel> {
  private final g.a.a_2<i_2> activity;

  private final g.a.a_2<ProfileRepository> repository;

  private final g.a.a_2<IsOtpEnabledUseCase> otpEnabledUseCase;

  private final g.a.a_2<UserRepository> userService;

  private final g.a.a_2<ResourceProvider> resourceService;

  public ProfileCoordinatorFactory(g.a.a_2<i_2> activity,
      g.a.a_2<ProfileRepository> repository,
      g.a.a_2<IsOtpEnabledUseCase> otpEnabledUseCase, g.a.a_2<UserRepository> userService,
      g.a.a_2<ResourceProvider> resourceService) {
    this.activity = activity;
    this.repository = repository;
    this.otpEnabledUseCase = otpEnabledUseCase;
    this.userService = userService;
    this.resourceService = resourceService;
  }

  @Override
  public ProfileViewModel get() {
    // Five providers are read on each call. Their order must follow provideProfileViewModel:
    // activity, repository, OTP use case, user repository, resources.
    return newInstance(activity.get(), repository.get(), otpEnabledUseCase.get(), userService.get(), resourceService.get());
  }

  public static ProfileCoordinatorFactory create(g.a.a_2<i_2> activity,
      g.a.a_2<ProfileRepository> repository,
      g.a.a_2<IsOtpEnabledUseCase> otpEnabledUseCase, g.a.a_2<UserRepository> userService,
      g.a.a_2<ResourceProvider> resourceService) {
    return new ProfileCoordinatorFactory(activity, repository, otpEnabledUseCase, userService, resourceService);
  }

  /**
   * Takes none of the dialog or fragment view models; adding one here would make it depend on a
   * type that itself needs a ProfileViewModel. The result passes through g_2.f.
   */
  public static ProfileViewModel newInstance(i_2 activity,
      ProfileRepository repository, IsOtpEnabledUseCase otpEnabledUseCase,
      UserRepository userService, ResourceProvider resourceService) {
    return g_2.f(ProfileViewModelProviders.provideProfileViewModel(activity, repository, otpEnabledUseCase, userService, resourceService));
  }
}
