/*
 * Builds a DeeplinkViewModel by taking an AppConfiguration, a DeeplinkNavigator and a
 * SelectCityRepository from their providers and handing them to DeeplinkModule.createViewModel.
 * The constructor and create only store the module and the three providers, so no dependency is
 * resolved until get runs. get then delegates to the static provideDeepLinkHandler, which rejects
 * a null module result. The SelectCityRepository it takes is the type that SelectCityFactory
 * builds from the same module class.
 */
package com.belnoro.market.feature.deeplink.di;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository;
import com.belnoro.market.feature.deeplink.DeeplinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkFactory implements Factory<DeeplinkViewModel> {
  private final DeeplinkModule module;

  private final Provider<AppConfiguration> appConfigManager;

  private final Provider<DeeplinkNavigator> deepLinkRegistry;

  private final Provider<SelectCityRepository> selectCityNavigator;

  public DeepLinkFactory(DeeplinkModule module, Provider<AppConfiguration> appConfigManager,
      Provider<DeeplinkNavigator> deepLinkRegistry,
      Provider<SelectCityRepository> selectCityNavigator) {
    this.module = module;
    this.appConfigManager = appConfigManager;
    this.deepLinkRegistry = deepLinkRegistry;
    this.selectCityNavigator = selectCityNavigator;
  }

  public static DeepLinkFactory create(DeeplinkModule module,
      Provider<AppConfiguration> appConfigManager, Provider<DeeplinkNavigator> deepLinkRegistry,
      Provider<SelectCityRepository> selectCityNavigator) {
    return new DeepLinkFactory(module, appConfigManager, deepLinkRegistry, selectCityNavigator);
  }

  public static DeeplinkViewModel provideDeepLinkHandler(DeeplinkModule module,
      AppConfiguration appConfigManager, DeeplinkNavigator deepLinkRegistry,
      SelectCityRepository selectCityNavigator) {
    // checkNotNullFromProvides throws NullPointerException when createViewModel returns null, so a
    // null never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.createViewModel(appConfigManager, deepLinkRegistry, selectCityNavigator));
  }

  @Override
  public DeeplinkViewModel get() {
    // Nothing is cached here: each call reads all three providers again, in argument order, and
    // calls the module again.
    return provideDeepLinkHandler(module, appConfigManager.get(), deepLinkRegistry.get(), selectCityNavigator.get());
  }
}
