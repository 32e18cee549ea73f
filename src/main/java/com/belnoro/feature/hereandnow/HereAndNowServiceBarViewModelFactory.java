/*
 * Builds a ServiceBarViewModel by handing a fragment, a page listener, the app configuration and a
 * ServiceType to HereAndNowModule.createServiceViewModel. ServiceBarViewModel is the type
 * HereAndNowScreenFactory takes as its presenter, and the ServiceType argument has the type
 * HereAndNowRepositoryFactory yields. Providers are read in field order on every get(), and a null
 * module result makes checkNotNullFromProvides throw.
 */
package com.belnoro.feature.hereandnow;

public final class HereAndNowServiceBarViewModelFactory implements dagger.internal.Factory<com.belnoro.feature.servicebar.ServiceBarViewModel> {
  private final javax.inject.Provider<HereAndNowFragment> fragmentProvider;

  private final javax.inject.Provider<com.belnoro.feature.restaurantlist.RestaurantListPageListener> pageListenerProvider;

  private final javax.inject.Provider<com.belnoro.core.service.appconfiguration.AppConfiguration> configurationProvider;

  /**
   * Feeds the ServiceType argument, the last one passed to the module.
   */
  private final javax.inject.Provider<com.belnoro.core.network2.ServiceType> typeProvider;

  public HereAndNowServiceBarViewModelFactory(javax.inject.Provider<HereAndNowFragment> fragmentProvider,
      javax.inject.Provider<com.belnoro.feature.restaurantlist.RestaurantListPageListener> pageListenerProvider,
      javax.inject.Provider<com.belnoro.core.service.appconfiguration.AppConfiguration> configurationProvider,
      javax.inject.Provider<com.belnoro.core.network2.ServiceType> typeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.pageListenerProvider = pageListenerProvider;
    this.configurationProvider = configurationProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public com.belnoro.feature.servicebar.ServiceBarViewModel get() {
    // Each provider is asked once per call, and nothing is cached, so two calls may yield two
    // distinct view models if the module makes a new one each time.
    return proxyProvideHereAndNowPresenter(fragmentProvider.get(), pageListenerProvider.get(), configurationProvider.get(), typeProvider.get());
  }

  public static HereAndNowServiceBarViewModelFactory create(javax.inject.Provider<HereAndNowFragment> fragmentProvider, javax.inject.Provider<com.belnoro.feature.restaurantlist.RestaurantListPageListener> pageListenerProvider, javax.inject.Provider<com.belnoro.core.service.appconfiguration.AppConfiguration> configurationProvider, javax.inject.Provider<com.belnoro.core.network2.ServiceType> typeProvider) {
    return new HereAndNowServiceBarViewModelFactory(fragmentProvider, pageListenerProvider, configurationProvider, typeProvider);
  }

  /**
   * The proxy's name says presenter, yet the module method it calls is createServiceViewModel, and
   * its result is a ServiceBarViewModel.
   */
  public static com.belnoro.feature.servicebar.ServiceBarViewModel proxyProvideHereAndNowPresenter(com.belnoro.feature.hereandnow.HereAndNowFragment fragment, com.belnoro.feature.restaurantlist.RestaurantListPageListener pageListener, com.belnoro.core.service.appconfiguration.AppConfiguration configuration, com.belnoro.core.network2.ServiceType type) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.hereandnow.HereAndNowModule.createServiceViewModel(fragment, pageListener, configuration, type));
  }
}
