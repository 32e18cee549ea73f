package com.belnoro.feature.featured;

import androidx.appcompat.app.i_2;

import com.belnoro.feature.restaurantlist.FeaturedCategoryRestaurantListRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds FeaturedCategoryRestaurantListRepository from the i_2 instance. Each get() resolves the
 * provider again.
 */
public final class FeaturedRepositoryFactory implements
    dagger.internal.Factory<FeaturedCategoryRestaurantListRepository> {
  private final Provider<i_2> activity;

  public FeaturedRepositoryFactory(Provider<i_2> activity) {
    this.activity = activity;
  }

  @Override
  public FeaturedCategoryRestaurantListRepository get() {
    return provide(activity.get());
  }

  public static FeaturedRepositoryFactory create(Provider<i_2> activity) {
    return new FeaturedRepositoryFactory(activity);
  }

  /**
   * Static form for callers that already hold the i_2 instance.
   */
  public static FeaturedCategoryRestaurantListRepository provide(i_2 activity) {
    return Preconditions.f(FeaturedCategoryDetailModule.createRepository(activity));
  }
}
