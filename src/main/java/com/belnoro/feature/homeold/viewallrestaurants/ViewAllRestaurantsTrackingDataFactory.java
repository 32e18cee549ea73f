/*
 * Supplies the restaurant list's TrackingData from the activity through
 * ViewAllRestaurantsFactory.getTrackingData. ViewAllRestaurantsInteractorFactory and
 * ViewAllRestaurantsPresenterFactory both take this type.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.core.common.base.tracker.TrackingData;

public final class ViewAllRestaurantsTrackingDataFactory implements dagger.internal.Factory<TrackingData> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllRestaurantsTrackingDataFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsTrackingDataFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllRestaurantsTrackingDataFactory(activityProvider);
  }

  /**
   * Rejects a null TrackingData with NullPointerException. Each get() reads the activity provider
   * again rather than reusing an earlier result.
   */
  public static TrackingData provideTrackingData(androidx.appcompat.app.AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.getTrackingData(activity));
  }

  @Override
  public TrackingData get() {
    return provideTrackingData(activityProvider.get());
  }
}
