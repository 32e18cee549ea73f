/*
 * Builds a SelectCityRepository from an AppConfiguration and a ConfigAPI through
 * DeeplinkModule.createSelectCityRepository; DeepLinkFactory takes this repository type as an
 * input to its view model. get resolves both providers on every call and passes them to the static
 * provideSelectCityNavigator, which adds the null check.
 */
package com.belnoro.market.feature.deeplink.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectCityFactory implements Factory<SelectCityRepository> {
  private final DeeplinkModule module;

  private final Provider<AppConfiguration> appConfigManager;

  private final Provider<ConfigAPI> configAPI;

  public SelectCityFactory(DeeplinkModule module, Provider<AppConfiguration> appConfigManager,
      Provider<ConfigAPI> configAPI) {
    this.module = module;
    this.appConfigManager = appConfigManager;
    this.configAPI = configAPI;
  }

  public static SelectCityFactory create(DeeplinkModule module,
      Provider<AppConfiguration> appConfigManager, Provider<ConfigAPI> configAPI) {
    return new SelectCityFactory(module, appConfigManager, configAPI);
  }

  public static SelectCityRepository provideSelectCityNavigator(DeeplinkModule module,
      AppConfiguration appConfigManager, ConfigAPI configAPI) {
    // A null return from the module method fails here with NullPointerException instead of showing
    // up later in the view model.
    return Preconditions.checkNotNullFromProvides(module.createSelectCityRepository(appConfigManager, configAPI));
  }

  @Override
  public SelectCityRepository get() {
    // Each call queries both providers again, so whether instances are reused depends on how those
    // providers are bound, not on this factory.
    return provideSelectCityNavigator(module, appConfigManager.get(), configAPI.get());
  }
}
