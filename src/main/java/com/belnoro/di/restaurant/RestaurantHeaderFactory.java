/*
 * Supplies the detail-package RestaurantDetailViewModel from
 * RestaurantModule.createRestaurantDetailViewModel, which takes six inputs. get() resolves all six
 * providers in argument order and passes the values to the static provideRestaurantHeader, which
 * turns a null module result into a NullPointerException. Unlike ReservationButtonFactory, this
 * factory resolves the ResourceProvider itself rather than forwarding the provider. In the
 * restaurant component it sits behind DoubleCheck, and its result is what
 * getRestaurantDetailViewModel returns.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class RestaurantHeaderFactory implements Factory<RestaurantDetailViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider;

  private final javax.inject.Provider<PromoCodeRepository> promoCodeProvider;

  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  private final javax.inject.Provider<AuthService> authenticationProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Carries RestaurantAnalytics whatever its name suggests; the component supplies its uncached
   * analytics provider here.
   */
  private final javax.inject.Provider<RestaurantAnalytics> restaurantInfoProvider;

  public RestaurantHeaderFactory(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<AuthService> authenticationProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<RestaurantAnalytics> restaurantInfoProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
    this.promoCodeProvider = promoCodeProvider;
    this.sessionProvider = sessionProvider;
    this.authenticationProvider = authenticationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.restaurantInfoProvider = restaurantInfoProvider;
  }

  @Override
  public RestaurantDetailViewModel get() {
    // Arguments are evaluated left to right, so an exception from an earlier provider stops the
    // later ones from being resolved.
    return provideRestaurantHeader(module, restaurantPresenterProvider.get(), promoCodeProvider.get(), sessionProvider.get(), authenticationProvider.get(), appConfigurationProvider.get(), restaurantInfoProvider.get());
  }

  public static RestaurantHeaderFactory create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider,
      javax.inject.Provider<PromoCodeRepository> promoCodeProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider,
      javax.inject.Provider<AuthService> authenticationProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<RestaurantAnalytics> restaurantInfoProvider) {
    return new RestaurantHeaderFactory(module, restaurantPresenterProvider, promoCodeProvider, sessionProvider, authenticationProvider, appConfigurationProvider, restaurantInfoProvider);
  }

  /**
   * Only the module's result is checked for null; the six inputs pass through unchecked.
   */
  public static RestaurantDetailViewModel provideRestaurantHeader(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract, PromoCodeRepository promoCodeRepository,
      ResourceProvider resourceProvider, AuthService authService,
      AppConfiguration appConfiguration, RestaurantAnalytics restaurantAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.createRestaurantDetailViewModel(restaurantDetailContract, promoCodeRepository, resourceProvider, authService, appConfiguration, restaurantAnalytics));
  }
}
