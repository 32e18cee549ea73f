package com.belnoro.di.restaurant;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.feature.promocode.PromoCodeRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class RestaurantHeaderFactory implements d_2<RestaurantDetailViewModel> {
  /**
   * Produces RestaurantDetailViewModel from six dependencies through
   * createRestaurantDetailViewModel.
   */
  private final RestaurantModule module;

  private final g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider;

  private final g.a.a_2<PromoCodeRepository> promoCodeProvider;

  private final g.a.a_2<ResourceProvider> sessionProvider;

  private final g.a.a_2<AuthService> authenticationProvider;

  private final g.a.a_2<AppConfiguration> appConfigurationProvider;

  /**
   * Supplies RestaurantAnalytics. In the component it receives restaurantReviewsProvider.
   */
  private final g.a.a_2<RestaurantAnalytics> restaurantInfoProvider;

  public RestaurantHeaderFactory(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider,
      g.a.a_2<PromoCodeRepository> promoCodeProvider,
      g.a.a_2<ResourceProvider> sessionProvider,
      g.a.a_2<AuthService> authenticationProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider,
      g.a.a_2<RestaurantAnalytics> restaurantInfoProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
    this.promoCodeProvider = promoCodeProvider;
    this.sessionProvider = sessionProvider;
    this.authenticationProvider = authenticationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.restaurantInfoProvider = restaurantInfoProvider;
  }

  /**
   * Every provider, sessionProvider included, is resolved here in argument order on each call, so
   * the view model receives plain values. ReservationButtonFactory differs: there the module gets
   * sessionProvider itself.
   */
  @Override
  public RestaurantDetailViewModel get() {
    return provideRestaurantHeader(module, restaurantPresenterProvider.get(), promoCodeProvider.get(), sessionProvider.get(), authenticationProvider.get(), appConfigurationProvider.get(), restaurantInfoProvider.get());
  }

  public static RestaurantHeaderFactory create(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider,
      g.a.a_2<PromoCodeRepository> promoCodeProvider,
      g.a.a_2<ResourceProvider> sessionProvider,
      g.a.a_2<AuthService> authenticationProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider,
      g.a.a_2<RestaurantAnalytics> restaurantInfoProvider) {
    return new RestaurantHeaderFactory(module, restaurantPresenterProvider, promoCodeProvider, sessionProvider, authenticationProvider, appConfigurationProvider, restaurantInfoProvider);
  }

  /**
   * Static so that callers with resolved values can build the view model without a factory. The
   * argument order follows createRestaurantDetailViewModel.
   */
  public static RestaurantDetailViewModel provideRestaurantHeader(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract, PromoCodeRepository promoCodeRepository,
      ResourceProvider resourceProvider, AuthService authService,
      AppConfiguration appConfiguration, RestaurantAnalytics restaurantAnalytics) {
    return g_2.f(instance.createRestaurantDetailViewModel(restaurantDetailContract, promoCodeRepository, resourceProvider, authService, appConfiguration, restaurantAnalytics));
  }
}
