/*
 * Supplies an AnalyticsTracker2 through Dagger's Factory interface. get() resolves a
 * GoogleAnalytics instance and a Tracker from its two providers, then passes them with the held
 * TrackerFactory to the static provideCheckout, which rejects a null result.
 */
package com.belnoro.analytics.tracking;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;

/**
 * Builds an AnalyticsTracker2 from a dispatcher and a Tracker through TrackerFactory.createTracking.
 */
public final class CheckoutFactory implements dagger.internal.Factory<AnalyticsTracker2> {
  private final TrackerFactory factory;

  private final javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> dispatcherProvider;

  private final javax.inject.Provider<Tracker> trackerProvider;

  public CheckoutFactory(TrackerFactory factory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> dispatcherProvider,
      javax.inject.Provider<Tracker> trackerProvider) {
    this.factory = factory;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CheckoutFactory create(TrackerFactory factory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> dispatcherProvider,
      javax.inject.Provider<Tracker> trackerProvider) {
    return new CheckoutFactory(factory, dispatcherProvider, trackerProvider);
  }

  public static AnalyticsTracker2 provideCheckout(TrackerFactory instance,
      com.google.android.gms.analytics.GoogleAnalytics dispatcher, Tracker tracker) {
    // checkNotNullFromProvides throws a NullPointerException if createTracking returns null, so
    // get() never hands back a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.createTracking(dispatcher, tracker));
  }

  @Override
  public AnalyticsTracker2 get() {
    // Both providers are asked again on every call, and dispatcherProvider is resolved before
    // trackerProvider because Java evaluates arguments left to right.
    return provideCheckout(factory, dispatcherProvider.get(), trackerProvider.get());
  }
}
