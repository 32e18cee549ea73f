package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.binding.ReservationConfirmationBinding4;
import com.belnoro.core.feature.reservation.ReservationInfoItem;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository;
import dagger.internal.Factory;

/**
 * Callers pass the activity, binding and repository straight to the static method, in the order
 * provideAdapter takes them.
 */
public final class ConfirmationAdapterFactory implements Factory<ScreenBinder<ReservationInfoItem>> {
  public static ScreenBinder<ReservationInfoItem> provideConfirmationAdapter(i_2 activity,
      ReservationConfirmationBinding4 binding, ReservationConfirmationRepository confirmationModule) {
    return f(ConfirmationProviders.provideAdapter(activity, binding, confirmationModule));
  }
}
