/*
 * Builds an IsOtpEnabledUseCase from a UserRepository and a ConfigAPI. get() pulls one value from
 * each provider and hands both to newInstance, which calls the constructor directly, so each get()
 * returns a new use case.
 */
package com.belnoro.coreui.feature.profile;

import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.user.UserRepository;

public final class ProfilePresenterFactory implements dagger.internal.Factory<IsOtpEnabledUseCase> {
  /**
   * Supplies the UserRepository, which is always passed as the first constructor argument.
   */
  private final javax.inject.Provider<UserRepository> create;

  private final javax.inject.Provider<ConfigAPI> configProvider;

  public ProfilePresenterFactory(javax.inject.Provider<UserRepository> create,
      javax.inject.Provider<ConfigAPI> configProvider) {
    this.create = create;
    this.configProvider = configProvider;
  }

  @Override
  public IsOtpEnabledUseCase get() {
    return newInstance(create.get(), configProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is fetched until get() runs.
   */
  public static ProfilePresenterFactory create(javax.inject.Provider<UserRepository> create,
      javax.inject.Provider<ConfigAPI> configProvider) {
    return new ProfilePresenterFactory(create, configProvider);
  }

  public static IsOtpEnabledUseCase newInstance(UserRepository userService,
      ConfigAPI configApi) {
    return new IsOtpEnabledUseCase(userService, configApi);
  }
}
