package com.belnoro.market.analytics;

import com.google.android.gms.analytics.j_2;

import dagger.internal.Preconditions;

/**
 * Supplies a j_2 built by TrackingFactory.createTracker from the d_2 that googleAnalyticsProvider
 * yields.
 */
public final class TrackerFactory implements dagger.internal.Factory<j_2> {
  private final TrackingFactory trackingFactory;

  private final javax.inject.Provider<com.google.android.gms.analytics.d_2> googleAnalyticsProvider;

  public TrackerFactory(TrackingFactory trackingFactory,
      javax.inject.Provider<com.google.android.gms.analytics.d_2> googleAnalyticsProvider) {
    this.trackingFactory = trackingFactory;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  public static TrackerFactory create(TrackingFactory trackingFactory,
      javax.inject.Provider<com.google.android.gms.analytics.d_2> googleAnalyticsProvider) {
    return new TrackerFactory(trackingFactory, googleAnalyticsProvider);
  }

  public static com.google.android.gms.analytics.j_2 provideTracker(TrackingFactory trackingFactory,
      com.google.android.gms.analytics.d_2 googleAnalytics) {
    return Preconditions.checkNotNullFromProvides(trackingFactory.createTracker(googleAnalytics));
  }

  @Override
  public j_2 get() {
    // createTracker runs on every call; no built tracker is kept here.
    return provideTracker(trackingFactory, googleAnalyticsProvider.get());
  }
}
