package com.belnoro.feature.reservation.cancellation;

import androidx.appcompat.app.i_2;
import com.belnoro.binding.ReservationCancelBinding;

public final class CancellationScreenProvider implements e.c.d_2<ReservationCancelBinding> {
  private final javax.inject.Provider<i_2> activityProvider;

  public CancellationScreenProvider(javax.inject.Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static CancellationScreenProvider create(javax.inject.Provider<i_2> activityProvider) {
    return new CancellationScreenProvider(activityProvider);
  }

  public static ReservationCancelBinding newInstance(i_2 activity) {
    // ReservationCancellationModule does the inflation, and the result passes through e.c.g_2.f
    // before it is returned.
    return e.c.g_2.f(ReservationCancellationModule.inflateBinding(activity));
  }

  @Override
  public ReservationCancelBinding get() {
    // The activity is fetched from its provider on each call.
    return newInstance(activityProvider.get());
  }
}
