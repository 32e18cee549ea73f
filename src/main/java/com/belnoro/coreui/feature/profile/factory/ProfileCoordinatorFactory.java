/*
 * Produces the ProfileViewModel for an AppCompatActivity through
 * ProfileViewModelProviders.provideProfileViewModel, using a ProfileRepository, an
 * IsOtpEnabledUseCase, a UserRepository and a ResourceProvider. get() reads all five providers in
 * that order and passes them to newInstance, which rejects a null result. The email, name, phone
 * and password view model factories each take a Provider of the ProfileViewModel this class
 * builds, so this is the root of that group.
 */
package com.belnoro.coreui.feature.profile.factory;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.profile.ProfileRepository;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase;
import com.belnoro.coreui.feature.profile.ProfileViewModel;

import dagger.internal.Preconditions;

public final class ProfileCoordinatorFactory implements dagger.internal.Factory<ProfileViewModel> {
  /**
   * The host activity; it is passed first to the helper.
   */
  private final javax.inject.Provider<AppCompatActivity> activity;

  private final javax.inject.Provider<ProfileRepository> repository;

  /**
   * The OTP use case, which ProfilePresenterFactory can build from a UserRepository and a
   * ConfigAPI.
   */
  private final javax.inject.Provider<IsOtpEnabledUseCase> otpEnabledUseCase;

  /**
   * The UserRepository, passed apart from the one inside the use case.
   */
  private final javax.inject.Provider<UserRepository> userService;

  private final javax.inject.Provider<ResourceProvider> resourceService;

  public ProfileCoordinatorFactory(javax.inject.Provider<AppCompatActivity> activity,
      javax.inject.Provider<ProfileRepository> repository,
      javax.inject.Provider<IsOtpEnabledUseCase> otpEnabledUseCase, javax.inject.Provider<UserRepository> userService,
      javax.inject.Provider<ResourceProvider> resourceService) {
    this.activity = activity;
    this.repository = repository;
    this.otpEnabledUseCase = otpEnabledUseCase;
    this.userService = userService;
    this.resourceService = resourceService;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is queried exactly once per call, left to right.
    return newInstance(activity.get(), repository.get(), otpEnabledUseCase.get(), userService.get(), resourceService.get());
  }

  /**
   * Only keeps the five providers.
   */
  public static ProfileCoordinatorFactory create(javax.inject.Provider<AppCompatActivity> activity,
      javax.inject.Provider<ProfileRepository> repository,
      javax.inject.Provider<IsOtpEnabledUseCase> otpEnabledUseCase, javax.inject.Provider<UserRepository> userService,
      javax.inject.Provider<ResourceProvider> resourceService) {
    return new ProfileCoordinatorFactory(activity, repository, otpEnabledUseCase, userService, resourceService);
  }

  /**
   * Takes none of the dialog or fragment view models; adding one here would make it depend on a
   * type that itself needs a ProfileViewModel. The result passes through Preconditions.f.
   */
  public static ProfileViewModel newInstance(AppCompatActivity activity,
      ProfileRepository repository, IsOtpEnabledUseCase otpEnabledUseCase,
      UserRepository userService, ResourceProvider resourceService) {
    // checkNotNullFromProvides throws a NullPointerException if the helper gives null, so the
    // dependent factories never receive a null profile view model.
    return Preconditions.checkNotNullFromProvides(ProfileViewModelProviders.provideProfileViewModel(activity, repository, otpEnabledUseCase, userService, resourceService));
  }
}
