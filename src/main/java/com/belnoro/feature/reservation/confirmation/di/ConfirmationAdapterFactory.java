/*
 * Supplies the ScreenBinder<ReservationInfoItem> for the confirmation screen by passing the
 * activity, ReservationConfirmationBinding4 and repository to
 * ConfirmationProviders.provideAdapter. It has only a static method and no Factory instance, so
 * callers invoke it directly.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.ReservationConfirmationBinding4;
import com.belnoro.core.feature.reservation.ReservationInfoItem;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository;

public final class ConfirmationAdapterFactory {
  public static ScreenBinder<ReservationInfoItem> provideConfirmationAdapter(AppCompatActivity activity,
      ReservationConfirmationBinding4 binding, ReservationConfirmationRepository confirmationModule) {
    // If provideAdapter returns null, this throws NullPointerException instead of handing null on.
    return checkNotNullFromProvides(ConfirmationProviders.provideAdapter(activity, binding, confirmationModule));
  }
}
