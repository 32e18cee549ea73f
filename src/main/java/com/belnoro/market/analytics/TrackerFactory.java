/*
 * Supplies a Tracker: get() resolves one GoogleAnalytics from its provider and passes it with the
 * stored TrackingFactory to provideTracker. That method calls createTracker and throws instead of
 * returning null. It can also be called directly with ready objects, bypassing the providers.
 */
package com.belnoro.market.analytics;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;

/**
 * Supplies a Tracker built by TrackingFactory.createTracker from the GoogleAnalytics that googleAnalyticsProvider
 * yields.
 */
public final class TrackerFactory implements dagger.internal.Factory<Tracker> {
  private final TrackingFactory trackingFactory;

  private final javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider;

  public TrackerFactory(TrackingFactory trackingFactory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider) {
    this.trackingFactory = trackingFactory;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  public static TrackerFactory create(TrackingFactory trackingFactory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> googleAnalyticsProvider) {
    return new TrackerFactory(trackingFactory, googleAnalyticsProvider);
  }

  public static com.google.android.gms.analytics.Tracker provideTracker(TrackingFactory trackingFactory,
      com.google.android.gms.analytics.GoogleAnalytics googleAnalytics) {
    return Preconditions.checkNotNullFromProvides(trackingFactory.createTracker(googleAnalytics));
  }

  @Override
  public Tracker get() {
    // createTracker runs on every get(); this class holds no earlier Tracker.
    return provideTracker(trackingFactory, googleAnalyticsProvider.get());
  }
}
