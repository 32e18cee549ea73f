/*
 * Supplies a SelectCityRepository built by DeeplinkModule.provideSelectCityRepository from the app
 * configuration and a ConfigAPI. Despite the class name, the repository is the only type it
 * yields. get reads both providers on each call and keeps no result, so every call runs the module
 * method afresh.
 */
package com.belnoro.coreui.feature.deeplinks.factories;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;

public final class SelectCityPresenterFactory implements dagger.internal.Factory<SelectCityRepository> {
  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  private final javax.inject.Provider<ConfigAPI> configApiProvider;

  public SelectCityPresenterFactory(javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ConfigAPI> configApiProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.configApiProvider = configApiProvider;
  }

  public static SelectCityPresenterFactory create(
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ConfigAPI> configApiProvider) {
    return new SelectCityPresenterFactory(appConfigurationProvider, configApiProvider);
  }

  public static SelectCityRepository provideSelectCity(AppConfiguration appConfig, ConfigAPI configApi) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // instead of returning it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DeeplinkModule.provideSelectCityRepository(appConfig, configApi));
  }

  @Override
  public SelectCityRepository get() {
    return provideSelectCity(appConfigurationProvider.get(), configApiProvider.get());
  }
}
