/*
 * Supplies CategoryDetailNavigator. get resolves the activity, the CategoryDetailBinding and the
 * TrackingData providers, and newInstance builds a new navigator from them in that order. create
 * only wraps the providers, so the lookup happens again on every get call.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.binding.CategoryDetailBinding;
import com.belnoro.core.common.base.tracker.TrackingData;

public final class CategoryControllerFactory implements dagger.internal.Factory<CategoryDetailNavigator> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  /**
   * Yields the CategoryDetailBinding, which is passed to the navigator as the second argument.
   */
  private final javax.inject.Provider<CategoryDetailBinding> navigatorProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  public CategoryControllerFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CategoryDetailBinding> navigatorProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  @Override
  public CategoryDetailNavigator get() {
    // Each call resolves all three providers and returns a new navigator. Nothing is cached.
    return newInstance(activityProvider.get(), navigatorProvider.get(), trackingDataProvider.get());
  }

  public static CategoryControllerFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CategoryDetailBinding> navigatorProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    return new CategoryControllerFactory(activityProvider, navigatorProvider, trackingDataProvider);
  }

  public static CategoryDetailNavigator newInstance(androidx.appcompat.app.AppCompatActivity activity,
      CategoryDetailBinding navigator, TrackingData trackingData) {
    return new CategoryDetailNavigator(activity, navigator, trackingData);
  }
}
