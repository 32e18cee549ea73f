/*
 * Supplies CategoryTracker from an AnalyticsTracker2, the TrackingData and an AnalyticsEventSink.
 * get resolves the three providers and newInstance passes them to a new tracker.
 * CategoryRouterFactory takes a CategoryTracker provider to build its view model.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker2;

public final class CategoryModelFactory implements dagger.internal.Factory<CategoryTracker> {
  private final javax.inject.Provider<AnalyticsTracker2> trackingServiceProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  private final javax.inject.Provider<AnalyticsEventSink> trackingEventFactoryProvider;

  public CategoryModelFactory(javax.inject.Provider<AnalyticsTracker2> trackingServiceProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider,
      javax.inject.Provider<AnalyticsEventSink> trackingEventFactoryProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingDataProvider = trackingDataProvider;
    this.trackingEventFactoryProvider = trackingEventFactoryProvider;
  }

  @Override
  public CategoryTracker get() {
    // Each call builds a new tracker. Whether its dependencies are shared depends only on what the
    // providers return.
    return newInstance(trackingServiceProvider.get(), trackingDataProvider.get(), trackingEventFactoryProvider.get());
  }

  public static CategoryModelFactory create(
      javax.inject.Provider<AnalyticsTracker2> trackingServiceProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider,
      javax.inject.Provider<AnalyticsEventSink> trackingEventFactoryProvider) {
    return new CategoryModelFactory(trackingServiceProvider, trackingDataProvider, trackingEventFactoryProvider);
  }

  /**
   * The three parameter types differ, so passing them in the wrong order fails to compile rather
   * than miswiring.
   */
  public static CategoryTracker newInstance(AnalyticsTracker2 trackingService,
      TrackingData trackingData, AnalyticsEventSink trackingEventFactory) {
    return new CategoryTracker(trackingService, trackingData, trackingEventFactory);
  }
}
