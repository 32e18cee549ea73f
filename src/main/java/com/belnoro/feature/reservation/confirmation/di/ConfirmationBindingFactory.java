package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.binding.ReservationConfirmationBinding4;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the activity again and delegates, and this factory holds no binding
 * instance.
 */
public final class ConfirmationBindingFactory implements Factory<ReservationConfirmationBinding4> {
  private final Provider<i_2> activity;

  public ConfirmationBindingFactory(Provider<i_2> activity) {
    this.activity = activity;
  }

  public static ConfirmationBindingFactory create(Provider<i_2> activity) {
    return new ConfirmationBindingFactory(activity);
  }

  /**
   * Static so callers that already hold an activity can call it without a provider.
   */
  public static ReservationConfirmationBinding4 provideConfirmationBinding(i_2 activity) {
    return f(ConfirmationProviders.provideBinding(activity));
  }

  @Override
  public ReservationConfirmationBinding4 get() {
    return provideConfirmationBinding(activity.get());
  }
}
