package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class RestaurantMenuFactory implements d_2<RestaurantInfoViewModel> {
  /**
   * Produces RestaurantInfoViewModel through the module's createRestaurantListRepository. Go by
   * that call, not by the class name.
   */
  private final RestaurantModule module;

  private final g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider;

  public RestaurantMenuFactory(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
  }

  /**
   * Resolves the contract on every call before the module runs, and keeps nothing here.
   */
  @Override
  public RestaurantInfoViewModel get() {
    return provideRestaurantMenu(module, restaurantPresenterProvider.get());
  }

  public static RestaurantMenuFactory create(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider) {
    return new RestaurantMenuFactory(module, restaurantPresenterProvider);
  }

  /**
   * Static form for callers that already hold a contract.
   */
  public static RestaurantInfoViewModel provideRestaurantMenu(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract) {
    return g_2.f(instance.createRestaurantListRepository(restaurantDetailContract));
  }
}
