package com.belnoro.feature.featured;

import com.belnoro.core.common.base.tracker.TrackingData;

import dagger.internal.Preconditions;

/**
 * Has no dependencies and no state, so one shared instance serves every caller.
 */
public final class FeaturedTrackingDataFactory implements
    dagger.internal.Factory<TrackingData> {
  @Override
  public TrackingData get() {
    // createTrackingData still runs on every get(). Sharing the factory does not cache the
    // TrackingData.
    return provide();
  }

  /**
   * Returns the shared instance of this factory.
   */
  public static FeaturedTrackingDataFactory getInstance() {
    // The holder class is initialised on the first call. JVM class initialisation guarantees
    // INSTANCE is created once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static TrackingData provide() {
    return Preconditions.checkNotNullFromProvides(FeaturedCategoryDetailModule.createTrackingData());
  }

  /**
   * Holds the single instance of this factory in a static field of an inner class.
   */
  private static final class InstanceHolder {
    /**
     * The singleton instance of this factory.
     */
    private static final FeaturedTrackingDataFactory INSTANCE = new FeaturedTrackingDataFactory();
  }
}
