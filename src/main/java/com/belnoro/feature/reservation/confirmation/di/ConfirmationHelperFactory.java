/*
 * Derives a ReservationConfirmationBinding3 from a ReservationConfirmationBinding4 via
 * ConfirmationProviders.provideQrCodeStatesView, so it depends on a source of the Binding4, the
 * type ConfirmationBindingFactory produces. get() pulls the Binding4 first and passes it through.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.belnoro.binding.ReservationConfirmationBinding3;
import com.belnoro.binding.ReservationConfirmationBinding4;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationHelperFactory implements Factory<ReservationConfirmationBinding3> {
  private final Provider<ReservationConfirmationBinding4> binding;

  public ConfirmationHelperFactory(Provider<ReservationConfirmationBinding4> binding) {
    this.binding = binding;
  }

  public static ConfirmationHelperFactory create(Provider<ReservationConfirmationBinding4> binding) {
    return new ConfirmationHelperFactory(binding);
  }

  public static ReservationConfirmationBinding3 provideConfirmationHelper(
      ReservationConfirmationBinding4 binding) {
    return checkNotNullFromProvides(ConfirmationProviders.provideQrCodeStatesView(binding));
  }

  @Override
  public ReservationConfirmationBinding3 get() {
    // Each call asks the Provider for a Binding4 and derives a new result, since this class stores
    // none.
    return provideConfirmationHelper(binding.get());
  }
}
