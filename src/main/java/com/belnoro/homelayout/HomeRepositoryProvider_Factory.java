/*
 * Dagger factory that produces a HomeRepository. The constructor stores eight Providers, and each
 * get call resolves them all in parameter order and hands the values to the static newInstance,
 * which delegates to HomeModule.createRepository. The static create method is the entry point that
 * builds the factory. newInstance can also be called directly with ready values. A null result
 * from the module method is rejected rather than passed on.
 */
package com.belnoro.homelayout;

import androidx.fragment.app.Fragment;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.homelayout.sections.base.SectionDefinition;
import com.belnoro.recentlyviewed.RecentlyViewedService;
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository;
import com.belnoro.service.home.HomeAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

/**
 * Dagger factory for HomeRepository. HomeModule.createRepository builds it from the fragment's
 * filters, the home API, the app configuration, the user, recently viewed and activity services,
 * the location service and the section definitions keyed by stable id.
 */
public final class HomeRepositoryProvider_Factory implements Factory<HomeRepository> {
  /**
   * Resolved afresh on every get call, like each provider below; the factory never keeps a
   * resolved value.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<HomeAPI> apiProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<RecentlyViewedService> recentlyViewedProvider;

  private final Provider<ActivitiesRepository> userActivitiesServiceProvider;

  private final Provider<BelnoroLocationServices> locationServiceProvider;

  /**
   * Section definitions keyed by integer id; get passes the map reference straight through to
   * createRepository.
   */
  private final Provider<Map<Integer, SectionDefinition<?>>> configsProvider;

  public HomeRepositoryProvider_Factory(Provider<Fragment> fragmentProvider,
      Provider<HomeAPI> apiProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<RecentlyViewedService> recentlyViewedProvider,
      Provider<ActivitiesRepository> userActivitiesServiceProvider,
      Provider<BelnoroLocationServices> locationServiceProvider,
      Provider<Map<Integer, SectionDefinition<?>>> configsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
    this.userServiceProvider = userServiceProvider;
    this.recentlyViewedProvider = recentlyViewedProvider;
    this.userActivitiesServiceProvider = userActivitiesServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.configsProvider = configsProvider;
  }

  /**
   * Nothing is cached here: each call resolves all eight providers again and runs createRepository
   * again.
   */
  @Override
  public HomeRepository get() {
    return newInstance(fragmentProvider.get(), apiProvider.get(), appConfigProvider.get(),
        userServiceProvider.get(), recentlyViewedProvider.get(), userActivitiesServiceProvider.get(),
        locationServiceProvider.get(), configsProvider.get());
  }

  /**
   * Builds the factory from the same eight providers, in the order the constructor takes them; it
   * adds no checks of its own.
   */
  public static HomeRepositoryProvider_Factory create(Provider<Fragment> fragmentProvider,
      Provider<HomeAPI> apiProvider, Provider<AppConfiguration> appConfigProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<RecentlyViewedService> recentlyViewedProvider,
      Provider<ActivitiesRepository> userActivitiesServiceProvider,
      Provider<BelnoroLocationServices> locationServiceProvider,
      Provider<Map<Integer, SectionDefinition<?>>> configsProvider) {
    return new HomeRepositoryProvider_Factory(fragmentProvider, apiProvider, appConfigProvider,
        userServiceProvider, recentlyViewedProvider, userActivitiesServiceProvider,
        locationServiceProvider, configsProvider);
  }

  /**
   * Usable without providers. Dagger's checkNotNullFromProvides throws a NullPointerException if
   * createRepository returns null, so callers never receive a null repository.
   */
  public static HomeRepository newInstance(Fragment fragment, HomeAPI api,
      AppConfiguration appConfig, UserRepository userService, RecentlyViewedService recentlyViewed,
      ActivitiesRepository userActivitiesService, BelnoroLocationServices locationService,
      Map<Integer, SectionDefinition<?>> configs) {
    return Preconditions.checkNotNullFromProvides(HomeModule.createRepository(fragment, api,
        appConfig, userService, recentlyViewed, userActivitiesService, locationService, configs));
  }
}
