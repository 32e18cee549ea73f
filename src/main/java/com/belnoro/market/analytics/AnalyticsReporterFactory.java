/*
 * Builds an AnalyticsTracker2 on each get() call by pulling a GoogleAnalytics and a Tracker from
 * the two providers. It passes them, with the held TrackingFactory, to the static provideReporter,
 * which asks TrackingFactory.createTracking for the result. Nothing here keeps a built instance,
 * so every get() runs createTracking again.
 */
package com.belnoro.market.analytics;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;

/**
 * Supplies an AnalyticsTracker2 that TrackingFactory.createTracking builds from a GoogleAnalytics and a Tracker,
 * the same Tracker type TrackerFactory supplies.
 */
public final class AnalyticsReporterFactory implements dagger.internal.Factory<AnalyticsTracker2> {
  /**
   * Fixed at construction and reused for every get(); only the two provided inputs are resolved
   * anew each time.
   */
  private final TrackingFactory trackingFactory;

  private final javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider;

  private final javax.inject.Provider<Tracker> trackerProvider;

  public AnalyticsReporterFactory(TrackingFactory trackingFactory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider,
      javax.inject.Provider<Tracker> trackerProvider) {
    this.trackingFactory = trackingFactory;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Only stores the three arguments; none of them is called until get().
   */
  public static AnalyticsReporterFactory create(TrackingFactory trackingFactory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider,
      javax.inject.Provider<Tracker> trackerProvider) {
    return new AnalyticsReporterFactory(trackingFactory, googleAnalyticsProvider, trackerProvider);
  }

  public static com.belnoro.core.analytics.AnalyticsTracker2 provideReporter(TrackingFactory trackingFactory,
      com.google.android.gms.analytics.GoogleAnalytics googleAnalytics,
      com.google.android.gms.analytics.Tracker tracker) {
    // checkNotNullFromProvides throws a NullPointerException if createTracking returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(trackingFactory.createTracking(googleAnalytics, tracker));
  }

  @Override
  public com.belnoro.core.analytics.AnalyticsTracker2 get() {
    return provideReporter(trackingFactory, googleAnalyticsProvider.get(), trackerProvider.get());
  }
}
