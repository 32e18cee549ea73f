/*
 * Wraps FeaturedCategoryDetailModule.createRepository behind a Dagger Factory whose only input is
 * an AppCompatActivity provider. get() forwards the resolved activity to the static provide, and
 * create builds the factory from that provider.
 */
package com.belnoro.feature.featured;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.feature.restaurantlist.FeaturedCategoryRestaurantListRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds FeaturedCategoryRestaurantListRepository from the AppCompatActivity instance. Each get() resolves the
 * provider again.
 */
public final class FeaturedRepositoryFactory implements
    dagger.internal.Factory<FeaturedCategoryRestaurantListRepository> {
  private final Provider<AppCompatActivity> activity;

  public FeaturedRepositoryFactory(Provider<AppCompatActivity> activity) {
    this.activity = activity;
  }

  @Override
  public FeaturedCategoryRestaurantListRepository get() {
    return provide(activity.get());
  }

  public static FeaturedRepositoryFactory create(Provider<AppCompatActivity> activity) {
    return new FeaturedRepositoryFactory(activity);
  }

  /**
   * Static form for callers that already hold the AppCompatActivity instance.
   */
  public static FeaturedCategoryRestaurantListRepository provide(AppCompatActivity activity) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FeaturedCategoryDetailModule.createRepository(activity));
  }
}
