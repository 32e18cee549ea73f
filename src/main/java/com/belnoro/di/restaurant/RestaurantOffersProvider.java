/*
 * Supplies an UrgencyViewModel by resolving a RestaurantDetailContract and a ResourceProvider from
 * their suppliers. Both go to RestaurantModule.createRestaurantInfoRepository through the static
 * provideRestaurantOffers. It follows the same create, get, provide sequence as the other
 * providers in this package.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.urgency.UrgencyViewModel;

public final class RestaurantOffersProvider implements dagger.internal.Factory<UrgencyViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  private final javax.inject.Provider<ResourceProvider> locationProvider;

  public RestaurantOffersProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<ResourceProvider> locationProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public UrgencyViewModel get() {
    // Each get call resolves both suppliers fresh before delegating to the module.
    return provideRestaurantOffers(module, restaurantFeatureProvider.get(), locationProvider.get());
  }

  public static RestaurantOffersProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<ResourceProvider> locationProvider) {
    return new RestaurantOffersProvider(module, restaurantFeatureProvider, locationProvider);
  }

  public static UrgencyViewModel provideRestaurantOffers(RestaurantModule module,
      RestaurantDetailContract restaurantFeature, ResourceProvider location) {
    // A null from the module becomes a NullPointerException rather than a null view model.
    return dagger.internal.Preconditions.<UrgencyViewModel>checkNotNullFromProvides(module.createRestaurantInfoRepository(restaurantFeature, location));
  }
}
