/*
 * Produces an AnalyticsTracker2 that TrackingFactory.combineTracking builds from two other
 * AnalyticsTracker2 instances. On each get() both providers are resolved, first then second, and
 * their results go with the held TrackingFactory to provideEventLogger, which turns a null result
 * into a NullPointerException.
 */
package com.belnoro.market.analytics;

import com.belnoro.core.analytics.AnalyticsTracker2;

import dagger.internal.Preconditions;

public final class EventLoggerFactory implements dagger.internal.Factory<AnalyticsTracker2> {
  private final TrackingFactory trackingFactory;

  private final javax.inject.Provider<AnalyticsTracker2> firstTrackerProvider;

  private final javax.inject.Provider<AnalyticsTracker2> secondTrackerProvider;

  public EventLoggerFactory(TrackingFactory trackingFactory,
      javax.inject.Provider<AnalyticsTracker2> firstTrackerProvider,
      javax.inject.Provider<AnalyticsTracker2> secondTrackerProvider) {
    this.trackingFactory = trackingFactory;
    this.firstTrackerProvider = firstTrackerProvider;
    this.secondTrackerProvider = secondTrackerProvider;
  }

  public static EventLoggerFactory create(TrackingFactory trackingFactory,
      javax.inject.Provider<AnalyticsTracker2> firstTrackerProvider,
      javax.inject.Provider<AnalyticsTracker2> secondTrackerProvider) {
    return new EventLoggerFactory(trackingFactory, firstTrackerProvider, secondTrackerProvider);
  }

  public static com.belnoro.core.analytics.AnalyticsTracker2 provideEventLogger(TrackingFactory trackingFactory,
      com.belnoro.core.analytics.AnalyticsTracker2 firstTracker,
      com.belnoro.core.analytics.AnalyticsTracker2 secondTracker) {
    return Preconditions.checkNotNullFromProvides(trackingFactory.combineTracking(firstTracker, secondTracker));
  }

  @Override
  public com.belnoro.core.analytics.AnalyticsTracker2 get() {
    // The argument order matters: firstTrackerProvider's value becomes combineTracking's first
    // argument, so swapping the providers in create swaps what combineTracking receives.
    return provideEventLogger(trackingFactory, firstTrackerProvider.get(), secondTrackerProvider.get());
  }
}
