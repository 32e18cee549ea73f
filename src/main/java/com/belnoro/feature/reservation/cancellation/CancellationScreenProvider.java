/*
 * Provides the ReservationCancelBinding for the cancellation screen from the activity alone. The
 * binding it yields is the screen argument that both CancellationAdapterProvider and
 * CancellationInteractorProvider take. This ties the list binder and the reasons view to a layout
 * inflated for an activity.
 */
package com.belnoro.feature.reservation.cancellation;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.ReservationCancelBinding;

public final class CancellationScreenProvider implements dagger.internal.Factory<ReservationCancelBinding> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public CancellationScreenProvider(javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static CancellationScreenProvider create(javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new CancellationScreenProvider(activityProvider);
  }

  public static ReservationCancelBinding newInstance(AppCompatActivity activity) {
    // ReservationCancellationModule does the inflation, and the result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReservationCancellationModule.inflateBinding(activity));
  }

  @Override
  public ReservationCancelBinding get() {
    // Each call asks for the activity and inflates again through the module; nothing here reuses
    // an earlier binding.
    return newInstance(activityProvider.get());
  }
}
