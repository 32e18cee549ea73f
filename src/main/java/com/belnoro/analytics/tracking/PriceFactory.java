/*
 * Supplies an AnalyticsTracker2 that TrackerFactory.combineTracking builds from two other
 * AnalyticsTracker2 values, each resolved from its own provider when get() runs. The static
 * providePrice does the combining and refuses a null result.
 */
package com.belnoro.analytics.tracking;

import com.belnoro.core.analytics.AnalyticsTracker2;

import dagger.internal.Preconditions;

public final class PriceFactory implements dagger.internal.Factory<AnalyticsTracker2> {
  private final TrackerFactory factory;

  private final javax.inject.Provider<AnalyticsTracker2> firstProvider;

  private final javax.inject.Provider<AnalyticsTracker2> secondProvider;

  public PriceFactory(TrackerFactory factory, javax.inject.Provider<AnalyticsTracker2> firstProvider,
      javax.inject.Provider<AnalyticsTracker2> secondProvider) {
    this.factory = factory;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PriceFactory create(TrackerFactory factory,
      javax.inject.Provider<AnalyticsTracker2> firstProvider,
      javax.inject.Provider<AnalyticsTracker2> secondProvider) {
    return new PriceFactory(factory, firstProvider, secondProvider);
  }

  public static AnalyticsTracker2 providePrice(TrackerFactory instance,
      AnalyticsTracker2 first, AnalyticsTracker2 second) {
    // Argument order is kept, with first passed before second to combineTracking, and a null
    // result raises a NullPointerException here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.combineTracking(first, second));
  }

  @Override
  public AnalyticsTracker2 get() {
    return providePrice(factory, firstProvider.get(), secondProvider.get());
  }
}
