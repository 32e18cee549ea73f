/*
 * Supplies a ServiceFilterViewModel from a RestaurantDetailContract, a ResourceProvider supplier
 * and a RestaurantAnalytics instance. These go to
 * RestaurantModule.createRestaurantOffersRepository through the static provideRestaurantSearch.
 * Unlike the other providers here, it passes the ResourceProvider supplier itself rather than a
 * resolved value. That moves the timing, and the number of resolutions, of the ResourceProvider
 * into the module method and whatever it builds.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.servicefilter.ServiceFilterViewModel;

public final class RestaurantSearchProvider implements dagger.internal.Factory<ServiceFilterViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  private final javax.inject.Provider<ResourceProvider> locationProvider;

  private final javax.inject.Provider<RestaurantAnalytics> searchRepositoryProvider;

  public RestaurantSearchProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<ResourceProvider> locationProvider,
      javax.inject.Provider<RestaurantAnalytics> searchRepositoryProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.locationProvider = locationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ServiceFilterViewModel get() {
    // locationProvider is passed without calling get, so only the contract and analytics suppliers
    // are resolved here; the ResourceProvider is resolved whenever the receiver chooses, possibly
    // never.
    return provideRestaurantSearch(module, restaurantFeatureProvider.get(), locationProvider, searchRepositoryProvider.get());
  }

  public static RestaurantSearchProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<ResourceProvider> locationProvider,
      javax.inject.Provider<RestaurantAnalytics> searchRepositoryProvider) {
    return new RestaurantSearchProvider(module, restaurantFeatureProvider, locationProvider, searchRepositoryProvider);
  }

  public static ServiceFilterViewModel provideRestaurantSearch(RestaurantModule module,
      RestaurantDetailContract restaurantFeature,
      javax.inject.Provider<ResourceProvider> location, RestaurantAnalytics searchRepository) {
    // The result is null-checked with checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return dagger.internal.Preconditions.<ServiceFilterViewModel>checkNotNullFromProvides(module.createRestaurantOffersRepository(restaurantFeature, location, searchRepository));
  }
}
