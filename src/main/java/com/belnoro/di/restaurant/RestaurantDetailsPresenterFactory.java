package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.gallery.RestaurantGalleryViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class RestaurantDetailsPresenterFactory implements d_2<RestaurantGalleryViewModel> {
  /**
   * Produces RestaurantGalleryViewModel through the module's createRestaurantMenuRepository. Go by
   * that call and the type, not by the class name.
   */
  private final RestaurantModule module;

  private final g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider;

  public RestaurantDetailsPresenterFactory(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider) {
    this.module = module;
    this.restaurantPresenterProvider = restaurantPresenterProvider;
  }

  /**
   * Resolves the contract on each call, so the result is built around whatever instance that
   * provider returns at that time.
   */
  @Override
  public RestaurantGalleryViewModel get() {
    return provideRestaurantDetailsPresenter(module, restaurantPresenterProvider.get());
  }

  public static RestaurantDetailsPresenterFactory create(RestaurantModule module,
      g.a.a_2<RestaurantDetailContract> restaurantPresenterProvider) {
    return new RestaurantDetailsPresenterFactory(module, restaurantPresenterProvider);
  }

  /**
   * Static so that a caller already holding a contract can build the value without a factory.
   */
  public static RestaurantGalleryViewModel provideRestaurantDetailsPresenter(RestaurantModule instance,
      RestaurantDetailContract restaurantDetailContract) {
    return g_2.f(instance.createRestaurantMenuRepository(restaurantDetailContract));
  }
}
