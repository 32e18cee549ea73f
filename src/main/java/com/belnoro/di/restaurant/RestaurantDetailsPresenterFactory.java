/*
 * Supplies the gallery.binding RestaurantDetailViewModel from
 * RestaurantModule.createRestaurantMenuRepository, given a RestaurantDetailContract. get()
 * resolves the contract provider and delegates to the static provideRestaurantDetailsPresenter,
 * which throws NullPointerException if the module returns null.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class RestaurantDetailsPresenterFactory implements Factory<RestaurantDetailViewModel> {
  /**
   * Produces RestaurantDetailViewModel through the module's createRestaurantMenuRepository. Go by
   * that call and the type, not by the class name.
   */
  private final RestaurantModule module;

  /**
   * The component hands in its cached contract provider, so every call here receives the same
   * RestaurantDetailContract.
   */
  private final javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider;

  public RestaurantDetailsPresenterFactory(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
  }

  @Override
  public RestaurantDetailViewModel get() {
    return provideRestaurantDetailsPresenter(module, restaurantPresenterProvider.get());
  }

  public static RestaurantDetailsPresenterFactory create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantPresenterProvider) {
    return new RestaurantDetailsPresenterFactory(module, restaurantPresenterProvider);
  }

  /**
   * The return type is the one imported from gallery.binding; classes with the same simple name
   * exist in the detail and analytics packages.
   */
  public static RestaurantDetailViewModel provideRestaurantDetailsPresenter(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract) {
    return Preconditions.checkNotNullFromProvides(instance.createRestaurantMenuRepository(restaurantDetailContract));
  }
}
