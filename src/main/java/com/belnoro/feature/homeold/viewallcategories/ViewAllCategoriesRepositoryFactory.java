/*
 * Builds the ProductTracker for the view-all-categories screen from an AnalyticsEventSink and a
 * TrackingData. get() takes each from its provider and passes them to
 * ViewAllCategoriesInjector.createTracker. In this package, ProductTracker is the fourth input
 * type of ViewAllCategoriesInteractorFactory.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.analytics.AnalyticsEventSink;

public final class ViewAllCategoriesRepositoryFactory implements dagger.internal.Factory<ProductTracker> {
  private final javax.inject.Provider<AnalyticsEventSink> serviceProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  public ViewAllCategoriesRepositoryFactory(
      javax.inject.Provider<AnalyticsEventSink> serviceProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    this.serviceProvider = serviceProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  public static ViewAllCategoriesRepositoryFactory create(
      javax.inject.Provider<AnalyticsEventSink> serviceProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    return new ViewAllCategoriesRepositoryFactory(serviceProvider, trackingDataProvider);
  }

  /**
   * Throws NullPointerException if createTracker returns null. Both providers are looked up again
   * on each get(), so no tracker is reused by this class.
   */
  public static ProductTracker provideRepository(AnalyticsEventSink service,
      TrackingData trackingData) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.createTracker(service, trackingData));
  }

  @Override
  public ProductTracker get() {
    return provideRepository(serviceProvider.get(), trackingDataProvider.get());
  }
}
