/*
 * Supplies the RestaurantDetailViewModel from the detail2 package. get resolves three suppliers: a
 * RestaurantDetailContract, a FavouritesRepository and a ResourceProvider. It passes them to
 * RestaurantModule.createFavouritesRestaurantRepository through the static provideRestaurantList.
 * Field names here do not match the types they hold, so the constructor's parameter types are the
 * reliable guide when rewiring.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.favorites.FavouritesRepository;
import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel;
import com.belnoro.core.resources.ResourceProvider;

public final class RestaurantListProvider implements dagger.internal.Factory<RestaurantDetailViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  private final javax.inject.Provider<FavouritesRepository> searchFilterProvider;

  private final javax.inject.Provider<ResourceProvider> locationProvider;

  public RestaurantListProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<FavouritesRepository> searchFilterProvider,
      javax.inject.Provider<ResourceProvider> locationProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.searchFilterProvider = searchFilterProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public RestaurantDetailViewModel get() {
    // The contract comes from whatever supplier the graph binds, such as a
    // RestaurantFeatureProvider, and is resolved on every call along with the other two.
    return provideRestaurantList(module, restaurantFeatureProvider.get(), searchFilterProvider.get(), locationProvider.get());
  }

  public static RestaurantListProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<FavouritesRepository> searchFilterProvider,
      javax.inject.Provider<ResourceProvider> locationProvider) {
    return new RestaurantListProvider(module, restaurantFeatureProvider, searchFilterProvider, locationProvider);
  }

  public static RestaurantDetailViewModel provideRestaurantList(RestaurantModule module,
      RestaurantDetailContract restaurantFeature, FavouritesRepository searchFilter,
      ResourceProvider location) {
    // A null module result is turned into a NullPointerException by checkNotNullFromProvides.
    return dagger.internal.Preconditions.<RestaurantDetailViewModel>checkNotNullFromProvides(module.createFavouritesRestaurantRepository(restaurantFeature, searchFilter, location));
  }
}
