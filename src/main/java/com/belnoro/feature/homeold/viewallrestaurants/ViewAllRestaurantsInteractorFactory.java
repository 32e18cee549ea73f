package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.analytics.AnalyticsEventSink;

/**
 * Produces a RestaurantListTracker from the analytics event sink and the tracking data.
 */
public final class ViewAllRestaurantsInteractorFactory implements e.c.d_2<RestaurantListTracker> {
  private final g.a.a_2<AnalyticsEventSink> serviceProvider;

  private final g.a.a_2<TrackingData> trackingDataProvider;

  public ViewAllRestaurantsInteractorFactory(
      g.a.a_2<AnalyticsEventSink> serviceProvider,
      g.a.a_2<TrackingData> trackingDataProvider) {
    this.serviceProvider = serviceProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  public static ViewAllRestaurantsInteractorFactory create(
      g.a.a_2<AnalyticsEventSink> serviceProvider,
      g.a.a_2<TrackingData> trackingDataProvider) {
    return new ViewAllRestaurantsInteractorFactory(serviceProvider, trackingDataProvider);
  }

  public static RestaurantListTracker provideInteractor(AnalyticsEventSink service,
      TrackingData trackingData) {
    // Constructs the tracker directly rather than through ViewAllRestaurantsFactory. Every call
    // therefore returns a new instance.
    return new RestaurantListTracker(service, trackingData);
  }

  @Override
  public RestaurantListTracker get() {
    return provideInteractor(serviceProvider.get(), trackingDataProvider.get());
  }
}
