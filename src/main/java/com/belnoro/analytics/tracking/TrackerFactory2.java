package com.belnoro.analytics.tracking;

import com.google.android.gms.analytics.j_2;

import dagger.internal.Preconditions;

/**
 * Builds the tracker through TrackerFactory.createTracker, asking the dispatcher holder again on
 * every get().
 */
public final class TrackerFactory2 implements e.c.d_2<j_2> {
  private final TrackerFactory factory;

  private final javax.inject.Provider<com.google.android.gms.analytics.d_2> dispatcher;

  public TrackerFactory2(TrackerFactory factory,
      javax.inject.Provider<com.google.android.gms.analytics.d_2> dispatcher) {
    this.factory = factory;
    this.dispatcher = dispatcher;
  }

  public static TrackerFactory2 create(TrackerFactory factory,
      javax.inject.Provider<com.google.android.gms.analytics.d_2> dispatcher) {
    return new TrackerFactory2(factory, dispatcher);
  }

  /**
   * Static so callers that already have a dispatcher can build the tracker without a factory
   * instance.
   */
  public static j_2 provideTracker(TrackerFactory instance,
      com.google.android.gms.analytics.d_2 dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.createTracker(dispatcher));
  }

  @Override
  public j_2 get() {
    return provideTracker(factory, dispatcher.get());
  }
}
