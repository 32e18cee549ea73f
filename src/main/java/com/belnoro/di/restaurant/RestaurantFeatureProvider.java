/*
 * Builds the RestaurantDetailContract that the other restaurant providers in this package take as
 * an input. It gathers five collaborators from suppliers: a RestaurantsAPI, a UserRepository, an
 * AppConfiguration, a ResourceProvider and a BelnoroLocationServices. get resolves all five and
 * forwards them, with the module, to RestaurantModule.createRestaurantRepository through the
 * static provideRestaurantFeature. Because this class keeps no cached contract, any sharing of one
 * contract between the view-model providers has to come from how the graph wraps this factory.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.service.restaurant.RestaurantsAPI;

public final class RestaurantFeatureProvider implements dagger.internal.Factory<RestaurantDetailContract> {
  private final RestaurantModule module;

  /**
   * Each supplier field is held unresolved, so no collaborator is fetched until get is called.
   */
  private final javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider;

  private final javax.inject.Provider<UserRepository> userServiceProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigServiceProvider;

  private final javax.inject.Provider<ResourceProvider> userSessionProvider;

  private final javax.inject.Provider<BelnoroLocationServices> locationProvider;

  public RestaurantFeatureProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider,
      javax.inject.Provider<UserRepository> userServiceProvider,
      javax.inject.Provider<AppConfiguration> appConfigServiceProvider,
      javax.inject.Provider<ResourceProvider> userSessionProvider,
      javax.inject.Provider<BelnoroLocationServices> locationProvider) {
    this.module = module;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.userServiceProvider = userServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public RestaurantDetailContract get() {
    // Resolution order follows the argument list (API, user repository, configuration, resource
    // provider, location services), and any supplier that throws stops the call before the module
    // is reached.
    return provideRestaurantFeature(module, restaurantsApiProvider.get(), userServiceProvider.get(), appConfigServiceProvider.get(), userSessionProvider.get(), locationProvider.get());
  }

  public static RestaurantFeatureProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider,
      javax.inject.Provider<UserRepository> userServiceProvider,
      javax.inject.Provider<AppConfiguration> appConfigServiceProvider,
      javax.inject.Provider<ResourceProvider> userSessionProvider,
      javax.inject.Provider<BelnoroLocationServices> locationProvider) {
    // Only stores the module and suppliers; nothing is resolved at creation time.
    return new RestaurantFeatureProvider(module, restaurantsApiProvider, userServiceProvider, appConfigServiceProvider, userSessionProvider, locationProvider);
  }

  /**
   * Lets a caller that already holds plain instances build the contract without the suppliers. The
   * module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RestaurantDetailContract provideRestaurantFeature(RestaurantModule module,
      RestaurantsAPI restaurantsApi, UserRepository userService,
      AppConfiguration appConfigService, ResourceProvider userSession,
      BelnoroLocationServices location) {
    return dagger.internal.Preconditions.<RestaurantDetailContract>checkNotNullFromProvides(module.createRestaurantRepository(restaurantsApi, userService, appConfigService, userSession, location));
  }
}
