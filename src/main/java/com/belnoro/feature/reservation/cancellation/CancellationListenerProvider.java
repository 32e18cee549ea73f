/*
 * Supplies an empty ScreenBinder.ScreenState from
 * ReservationCancellationModule.createEmptyScreenState; it needs no inputs, so one shared factory
 * instance serves all callers.
 */
package com.belnoro.feature.reservation.cancellation;

import com.belnoro.coreui.injection.auth.ScreenBinder;

public final class CancellationListenerProvider implements dagger.internal.Factory<ScreenBinder.ScreenState> {
  public static CancellationListenerProvider create() {
    // Returns the single instance held by SingletonHolder; the factory has no fields, so sharing
    // it carries no state between callers.
    return SingletonHolder.INSTANCE;
  }

  public static ScreenBinder.ScreenState newInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.createEmptyScreenState());
  }

  @Override
  public ScreenBinder.ScreenState get() {
    return newInstance();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the instance
   * is built lazily and exactly once.
   */
  private static final class SingletonHolder {
    private static final CancellationListenerProvider INSTANCE = new CancellationListenerProvider();
  }
}
