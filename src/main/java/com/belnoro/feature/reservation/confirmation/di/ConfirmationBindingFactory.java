package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.binding.ReservationConfirmationBinding4;
import e.c.d_2;
import g.a.a_2;

/**
 * Each get() resolves the activity again and delegates, and this factory holds no binding
 * instance.
 */
public final class ConfirmationBindingFactory implements d_2<ReservationConfirmationBinding4> {
  private final a_2<i_2> activity;

  public ConfirmationBindingFactory(a_2<i_2> activity) {
    this.activity = activity;
  }

  public static ConfirmationBindingFactory create(a_2<i_2> activity) {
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
