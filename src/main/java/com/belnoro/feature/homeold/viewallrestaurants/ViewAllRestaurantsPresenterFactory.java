/*
 * Builds the RestaurantListViewModel for the restaurant list screen from six inputs: the activity,
 * RestaurantListType, ServiceType, RestaurantListTracker, title and TrackingData. get() reads each
 * from its provider and passes them, in that order, to ViewAllRestaurantsFactory.createViewModel.
 * The other factories in this package produce every one of these types except the activity.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.network2.ServiceType;

public final class ViewAllRestaurantsPresenterFactory implements dagger.internal.Factory<RestaurantListViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final javax.inject.Provider<ViewAllRestaurantsActivity.RestaurantListType> modeProvider;

  /**
   * Supplies the ServiceType, the third argument to createViewModel.
   */
  private final javax.inject.Provider<ServiceType> serviceProvider;

  /**
   * Supplies the RestaurantListTracker, the fourth argument to createViewModel.
   */
  private final javax.inject.Provider<RestaurantListTracker> filterProvider;

  private final javax.inject.Provider<String> titleProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  public ViewAllRestaurantsPresenterFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<ViewAllRestaurantsActivity.RestaurantListType> modeProvider,
      javax.inject.Provider<ServiceType> serviceProvider,
      javax.inject.Provider<RestaurantListTracker> filterProvider,
      javax.inject.Provider<String> titleProvider, javax.inject.Provider<TrackingData> trackingDataProvider) {
    this.activityProvider = activityProvider;
    this.modeProvider = modeProvider;
    this.serviceProvider = serviceProvider;
    this.filterProvider = filterProvider;
    this.titleProvider = titleProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  public static ViewAllRestaurantsPresenterFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<ViewAllRestaurantsActivity.RestaurantListType> modeProvider,
      javax.inject.Provider<ServiceType> serviceProvider,
      javax.inject.Provider<RestaurantListTracker> filterProvider,
      javax.inject.Provider<String> titleProvider, javax.inject.Provider<TrackingData> trackingDataProvider) {
    return new ViewAllRestaurantsPresenterFactory(activityProvider, modeProvider, serviceProvider, filterProvider, titleProvider, trackingDataProvider);
  }

  /**
   * Throws NullPointerException if createViewModel returns null. The six parameters all have
   * distinct types, so reordering the arguments would fail to compile.
   */
  public static RestaurantListViewModel providePresenter(androidx.appcompat.app.AppCompatActivity activity,
      ViewAllRestaurantsActivity.RestaurantListType mode,
      ServiceType service, RestaurantListTracker filter, String title, TrackingData trackingData) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.createViewModel(activity, mode, service, filter, title, trackingData));
  }

  @Override
  public RestaurantListViewModel get() {
    // The providers run left to right in field order and are all asked again on each call. If one
    // throws, the later ones are not called.
    return providePresenter(activityProvider.get(), modeProvider.get(), serviceProvider.get(), filterProvider.get(), titleProvider.get(), trackingDataProvider.get());
  }
}
