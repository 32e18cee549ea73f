package com.belnoro.feature.hereandnow;

import com.belnoro.core.common.base.tracker.ScreenTracker;

import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance from getInstance is enough.
 */
public final class HereAndNowTrackerFactory implements
    dagger.internal.Factory<ScreenTracker> {
  @Override
  public ScreenTracker get() {
    // createTracker runs on each get(). The shared factory holds no tracker of its own.
    return provide();
  }

  /**
   * Returns the shared instance of this factory.
   */
  public static HereAndNowTrackerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenTracker provide() {
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createTracker());
  }

  /**
   * Holds the single instance of this factory in a static field of an inner class.
   */
  private static final class InstanceHolder {
    /**
     * The singleton instance of this factory.
     */
    private static final HereAndNowTrackerFactory INSTANCE = new HereAndNowTrackerFactory();
  }
}
