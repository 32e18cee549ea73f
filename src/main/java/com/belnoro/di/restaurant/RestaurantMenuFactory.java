/*
 * Supplies the location.binding RestaurantInfoViewModel from
 * RestaurantModule.createRestaurantListRepository, given a RestaurantDetailContract. get()
 * resolves the contract provider, and the static provideRestaurantMenu rejects a null result with
 * a NullPointerException.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class RestaurantMenuFactory implements Factory<RestaurantInfoViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider;

  public RestaurantMenuFactory(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
  }

  @Override
  public RestaurantInfoViewModel get() {
    return provideRestaurantMenu(module, restaurantPresenterProvider.get());
  }

  public static RestaurantMenuFactory create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider) {
    return new RestaurantMenuFactory(module, restaurantPresenterProvider);
  }

  /**
   * Whatever the method name suggests, this calls createRestaurantListRepository, and the
   * component's getRestaurantListRepository returns the cached result.
   */
  public static RestaurantInfoViewModel provideRestaurantMenu(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract) {
    return Preconditions.checkNotNullFromProvides(instance.createRestaurantListRepository(restaurantDetailContract));
  }
}
