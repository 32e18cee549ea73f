/*
 * Supplies a ScreenTracker from SearchResultMapModule.createTracker, which takes no inputs. The
 * factory therefore holds no state, and create() hands out one shared instance.
 */
package com.belnoro.feature.searchresult.di;

import com.belnoro.core.common.base.tracker.ScreenTracker;

@SuppressWarnings("All")
public final  class TrackerSingletonFactory implements dagger.internal.Factory<ScreenTracker> {
  @Override
  public ScreenTracker get() {
    return newTracker();
  }

  public static TrackerSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenTracker newTracker() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createTracker());
  }

  /**
   * Nested holder class: the JVM creates INSTANCE the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final TrackerSingletonFactory INSTANCE = new TrackerSingletonFactory();
  }
}
