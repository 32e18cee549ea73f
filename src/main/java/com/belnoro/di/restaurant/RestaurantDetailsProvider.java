/*
 * Supplies a RestaurantMenuViewModel by resolving a RestaurantDetailContract supplier and a
 * RecommendedMenuState supplier. Both values go to
 * RestaurantModule.createRecommendedRestaurantRepository. get does no work of its own beyond
 * resolving the suppliers and calling the static provideRestaurantDetails, which checks the
 * module's result for null. Nothing is stored between calls apart from the module and the two
 * suppliers.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.menu.RecommendedMenuState;
import com.belnoro.feature.restaurant.menu.RestaurantMenuViewModel;

public final class RestaurantDetailsProvider implements dagger.internal.Factory<RestaurantMenuViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  private final javax.inject.Provider<RecommendedMenuState> restaurantDetailsRepositoryProvider;

  public RestaurantDetailsProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RecommendedMenuState> restaurantDetailsRepositoryProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.restaurantDetailsRepositoryProvider = restaurantDetailsRepositoryProvider;
  }

  @Override
  public RestaurantMenuViewModel get() {
    // Each call resolves both suppliers anew, so it inherits whatever scoping those suppliers
    // apply.
    return provideRestaurantDetails(module, restaurantFeatureProvider.get(), restaurantDetailsRepositoryProvider.get());
  }

  public static RestaurantDetailsProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RecommendedMenuState> restaurantDetailsRepositoryProvider) {
    return new RestaurantDetailsProvider(module, restaurantFeatureProvider, restaurantDetailsRepositoryProvider);
  }

  public static RestaurantMenuViewModel provideRestaurantDetails(RestaurantModule module,
      RestaurantDetailContract restaurantFeature,
      RecommendedMenuState restaurantDetailsRepository) {
    // A null from createRecommendedRestaurantRepository surfaces here as a NullPointerException
    // instead of reaching the caller.
    return dagger.internal.Preconditions.<RestaurantMenuViewModel>checkNotNullFromProvides(module.createRecommendedRestaurantRepository(restaurantFeature, restaurantDetailsRepository));
  }
}
