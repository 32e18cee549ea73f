/*
 * Builds a ReservationConfirmationBinding4 from the current AppCompatActivity through
 * ConfirmationProviders.provideBinding. The instance form waits until get() to look up the
 * activity. The static method lets a caller that already holds an activity skip the Provider.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.ReservationConfirmationBinding4;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationBindingFactory implements Factory<ReservationConfirmationBinding4> {
  private final Provider<AppCompatActivity> activity;

  public ConfirmationBindingFactory(Provider<AppCompatActivity> activity) {
    this.activity = activity;
  }

  public static ConfirmationBindingFactory create(Provider<AppCompatActivity> activity) {
    return new ConfirmationBindingFactory(activity);
  }

  public static ReservationConfirmationBinding4 provideConfirmationBinding(AppCompatActivity activity) {
    return checkNotNullFromProvides(ConfirmationProviders.provideBinding(activity));
  }

  @Override
  public ReservationConfirmationBinding4 get() {
    // Nothing is cached here, so each get() resolves the activity again and builds a new binding.
    return provideConfirmationBinding(activity.get());
  }
}
