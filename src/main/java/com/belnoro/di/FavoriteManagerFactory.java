/*
 * Supplies a FavoriteRestaurantsStore by calling ServiceModule.provideFavouritesService. Each
 * get() calls the module again, with no caching here.
 */
package com.belnoro.di;

import com.belnoro.service.favorite.FavoriteRestaurantsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteManagerFactory implements Factory<FavoriteRestaurantsStore> {
  private final ServiceModule module;

  public FavoriteManagerFactory(ServiceModule module) {
    this.module = module;
  }

  public static FavoriteManagerFactory create(ServiceModule module) {
    return new FavoriteManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FavoriteRestaurantsStore provideFavoriteManager(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesService());
  }

  @Override
  public FavoriteRestaurantsStore get() {
    return provideFavoriteManager(module);
  }
}
