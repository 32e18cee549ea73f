/*
 * Supplies a Tracker by passing the GoogleAnalytics instance from the dispatcher provider to
 * TrackerFactory.createTracker, with a null check on the result; the same TrackerFactory serves
 * every call.
 */
package com.belnoro.analytics.tracking;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;

public final class TrackerFactory2 implements dagger.internal.Factory<Tracker> {
  private final TrackerFactory factory;

  private final javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> dispatcher;

  public TrackerFactory2(TrackerFactory factory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> dispatcher) {
    this.factory = factory;
    this.dispatcher = dispatcher;
  }

  public static TrackerFactory2 create(TrackerFactory factory,
      javax.inject.Provider<com.google.android.gms.analytics.GoogleAnalytics> dispatcher) {
    return new TrackerFactory2(factory, dispatcher);
  }

  public static Tracker provideTracker(TrackerFactory instance,
      com.google.android.gms.analytics.GoogleAnalytics dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.createTracker(dispatcher));
  }

  @Override
  public Tracker get() {
    // The dispatcher provider is queried on each get(), so whether every Tracker comes from the
    // same GoogleAnalytics depends on that provider.
    return provideTracker(factory, dispatcher.get());
  }
}
