/*
 * Builds a SelectCityRepository through the module's createRepository, given the app configuration
 * and a ConfigAPI. The module is held directly, while the two inputs are pulled from their
 * providers on each get, configuration first. Nothing is cached here; DaggerSelectCityComponent
 * wraps this factory so that the repository is made once per component.
 */
package com.belnoro.coreui.feature.onboarding.selectcity.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;

public final class SelectCityRepositoryFactory implements dagger.internal.Factory<SelectCityRepository> {
  private final SelectCityFactory selectCityFactory;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  private final javax.inject.Provider<ConfigAPI> configApiProvider;

  public SelectCityRepositoryFactory(SelectCityFactory selectCityFactory,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ConfigAPI> configApiProvider) {
    this.selectCityFactory = selectCityFactory;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configApiProvider = configApiProvider;
  }

  public static SelectCityRepositoryFactory create(SelectCityFactory selectCityFactory,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ConfigAPI> configApiProvider) {
    return new SelectCityRepositoryFactory(selectCityFactory, appConfigurationProvider, configApiProvider);
  }

  public static SelectCityRepository provideRepository(SelectCityFactory instance,
      AppConfiguration appConfiguration, ConfigAPI configApi) {
    // checkNotNullFromProvides throws a NullPointerException if createRepository returns null, so
    // callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createRepository(appConfiguration, configApi));
  }

  @Override
  public SelectCityRepository get() {
    // Each get runs createRepository again with fresh reads from both providers.
    return provideRepository(selectCityFactory, appConfigurationProvider.get(), configApiProvider.get());
  }
}
