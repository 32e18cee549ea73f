package com.belnoro.market.feature.deeplink.di;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;

import e.c.d_2;
import e.c.g_2;
import g.a.a_2;

/**
 * Builds the SelectCityRepository type that DeepLinkFactory takes as its third dependency. There
 * is no caching, so each get() calls the module again.
 */
public final class SelectCityFactory implements d_2<SelectCityRepository> {
  private final DeeplinkModule module;

  private final a_2<AppConfiguration> appConfigManager;

  private final a_2<ConfigAPI> configAPI;

  public SelectCityFactory(DeeplinkModule module, a_2<AppConfiguration> appConfigManager,
      a_2<ConfigAPI> configAPI) {
    this.module = module;
    this.appConfigManager = appConfigManager;
    this.configAPI = configAPI;
  }

  public static SelectCityFactory create(DeeplinkModule module,
      a_2<AppConfiguration> appConfigManager, a_2<ConfigAPI> configAPI) {
    return new SelectCityFactory(module, appConfigManager, configAPI);
  }

  /**
   * This can be used without an instance when both dependencies are already resolved.
   */
  public static SelectCityRepository provideSelectCityNavigator(DeeplinkModule module,
      AppConfiguration appConfigManager, ConfigAPI configAPI) {
    return g_2.f(module.createSelectCityRepository(appConfigManager, configAPI));
  }

  @Override
  public SelectCityRepository get() {
    // Both lookups happen on every call, appConfigManager first and then configAPI.
    return provideSelectCityNavigator(module, appConfigManager.get(), configAPI.get());
  }
}
