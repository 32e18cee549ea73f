/*
 * Builds the CategoryRestaurantListRepository. CategoryRouterFactory, RestaurantListFactory and
 * CategoryDetailPresenterFactory each take providers of this type. get resolves the activity and
 * the TrackingData, and newInstance hands them to the CategoryDetailFactory method.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository;

public final class CategoryTrackerFactory implements dagger.internal.Factory<CategoryRestaurantListRepository> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  public CategoryTrackerFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    this.activityProvider = activityProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  @Override
  public CategoryRestaurantListRepository get() {
    // Both providers are resolved on every call, the activity first. Nothing is cached here.
    return newInstance(activityProvider.get(), trackingDataProvider.get());
  }

  public static CategoryTrackerFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    return new CategoryTrackerFactory(activityProvider, trackingDataProvider);
  }

  /**
   * Every call hands the activity and TrackingData to CategoryDetailFactory.createRepository.
   */
  public static CategoryRestaurantListRepository newInstance(androidx.appcompat.app.AppCompatActivity activity,
      TrackingData trackingData) {
    // A null from createRepository raises a NullPointerException here instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailFactory.createRepository(activity, trackingData));
  }
}
