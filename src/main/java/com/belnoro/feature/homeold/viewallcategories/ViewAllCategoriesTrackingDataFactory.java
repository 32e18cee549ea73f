/*
 * Supplies the TrackingData for the view-all-categories screen, taken from the activity through
 * ViewAllCategoriesInjector.getTrackingData. ViewAllCategoriesPresenterFactory and
 * ViewAllCategoriesRepositoryFactory both take this type.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.common.base.tracker.TrackingData;

public final class ViewAllCategoriesTrackingDataFactory implements dagger.internal.Factory<TrackingData> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  public ViewAllCategoriesTrackingDataFactory(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllCategoriesTrackingDataFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    return new ViewAllCategoriesTrackingDataFactory(activityProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if getTrackingData yields null.
   * get() asks the activity provider again on each call.
   */
  public static TrackingData provideTrackingData(ViewAllCategoriesActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.getTrackingData(activity));
  }

  @Override
  public TrackingData get() {
    return provideTrackingData(activityProvider.get());
  }
}
