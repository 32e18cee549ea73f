package com.belnoro.market.analytics;

import com.google.android.gms.analytics.j_2;

import e.c.g_2;

/**
 * Supplies a j_2 built by TrackingFactory.createTracker from the d_2 that googleAnalyticsProvider
 * yields.
 */
public final class TrackerFactory implements e.c.d_2<j_2> {
  private final TrackingFactory trackingFactory;

  private final g.a.a_2<com.google.android.gms.analytics.d_2> googleAnalyticsProvider;

  public TrackerFactory(TrackingFactory trackingFactory,
      g.a.a_2<com.google.android.gms.analytics.d_2> googleAnalyticsProvider) {
    this.trackingFactory = trackingFactory;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  public static TrackerFactory create(TrackingFactory trackingFactory,
      g.a.a_2<com.google.android.gms.analytics.d_2> googleAnalyticsProvider) {
    return new TrackerFactory(trackingFactory, googleAnalyticsProvider);
  }

  public static com.google.android.gms.analytics.j_2 provideTracker(TrackingFactory trackingFactory,
      com.google.android.gms.analytics.d_2 googleAnalytics) {
    return g_2.f(trackingFactory.createTracker(googleAnalytics));
  }

  @Override
  public j_2 get() {
    // createTracker runs on every call; no built tracker is kept here.
    return provideTracker(trackingFactory, googleAnalyticsProvider.get());
  }
}
