/*
 * Builds a RestaurantListTracker from an AnalyticsEventSink and a TrackingData, each read from its
 * provider in get().
 */
package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.analytics.AnalyticsEventSink;

public final class ViewAllRestaurantsInteractorFactory implements dagger.internal.Factory<RestaurantListTracker> {
  private final javax.inject.Provider<AnalyticsEventSink> serviceProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  public ViewAllRestaurantsInteractorFactory(
      javax.inject.Provider<AnalyticsEventSink> serviceProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    this.serviceProvider = serviceProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  public static ViewAllRestaurantsInteractorFactory create(
      javax.inject.Provider<AnalyticsEventSink> serviceProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    return new ViewAllRestaurantsInteractorFactory(serviceProvider, trackingDataProvider);
  }

  /**
   * Unlike the other factories in this package, this one calls the RestaurantListTracker
   * constructor directly and has no null check, since a constructor cannot return null. Every
   * call, and so every get(), yields a new tracker.
   */
  public static RestaurantListTracker provideInteractor(AnalyticsEventSink service,
      TrackingData trackingData) {
    return new RestaurantListTracker(service, trackingData);
  }

  @Override
  public RestaurantListTracker get() {
    return provideInteractor(serviceProvider.get(), trackingDataProvider.get());
  }
}
