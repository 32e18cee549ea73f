/*
 * Derives the TrackingData from the activity through CategoryDetailFactory.
 * CategoryControllerFactory, CategoryDataFactory, CategoryModelFactory and CategoryTrackerFactory
 * all take providers of this type.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.core.common.base.tracker.TrackingData;

public final class TrackingDataFactory implements dagger.internal.Factory<TrackingData> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public TrackingDataFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TrackingData get() {
    return newInstance(activityProvider.get());
  }

  public static TrackingDataFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new TrackingDataFactory(activityProvider);
  }

  public static TrackingData newInstance(androidx.appcompat.app.AppCompatActivity activity) {
    // A null from buildTrackingData throws a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailFactory.buildTrackingData(activity));
  }
}
