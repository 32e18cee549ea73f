/*
 * Builds a CityViewModelImpl from an AppConfiguration, a UserRepository and a ConfigAPI. create()
 * stores the three providers, and get() asks each for one value and passes them to newInstance.
 * newInstance calls the constructor, so each get() yields a new view model even when the providers
 * return shared services.
 */
package com.belnoro.coreui.feature.profile.city;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.user.UserRepository;

public final class ProfileControllerFactory implements dagger.internal.Factory<CityViewModelImpl> {
  private final javax.inject.Provider<AppConfiguration> configService;

  private final javax.inject.Provider<UserRepository> userService;

  private final javax.inject.Provider<ConfigAPI> configApi;

  public ProfileControllerFactory(javax.inject.Provider<AppConfiguration> configService,
      javax.inject.Provider<UserRepository> userService, javax.inject.Provider<ConfigAPI> configApi) {
    this.configService = configService;
    this.userService = userService;
    this.configApi = configApi;
  }

  @Override
  public CityViewModelImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // configuration, user repository, config API.
    return newInstance(configService.get(), userService.get(), configApi.get());
  }

  public static ProfileControllerFactory create(javax.inject.Provider<AppConfiguration> configService,
      javax.inject.Provider<UserRepository> userService, javax.inject.Provider<ConfigAPI> configApi) {
    return new ProfileControllerFactory(configService, userService, configApi);
  }

  /**
   * Usable without a provider, for example when the three services are already in hand.
   */
  public static CityViewModelImpl newInstance(AppConfiguration configService,
      UserRepository userService, ConfigAPI configApi) {
    return new CityViewModelImpl(configService, userService, configApi);
  }
}
