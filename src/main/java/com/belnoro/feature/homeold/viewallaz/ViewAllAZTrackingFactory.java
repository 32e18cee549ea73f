/*
 * Gets the TrackingData for the AppCompatActivity through ViewAllAzFactory.getTrackingData,
 * fetching the activity from its provider on each get(). ViewAllAZViewModelFactory takes this
 * TrackingData when it builds the repository.
 */
package com.belnoro.feature.homeold.viewallaz;

import com.belnoro.core.common.base.tracker.TrackingData;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewAllAZTrackingFactory implements Factory<TrackingData> {
  private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllAZTrackingFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllAZTrackingFactory create(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllAZTrackingFactory(activityProvider);
  }

  public static TrackingData provideInstance(androidx.appcompat.app.AppCompatActivity activity) {
    // A null TrackingData is turned into a NullPointerException here instead of being passed on to
    // the repository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllAzFactory.getTrackingData(activity));
  }

  @Override
  public TrackingData get() {
    return provideInstance(activityProvider.get());
  }
}
