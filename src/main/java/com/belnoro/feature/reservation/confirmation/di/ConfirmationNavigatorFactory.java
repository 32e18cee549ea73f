package com.belnoro.feature.reservation.confirmation.di;

import static e.c.g_2.f;

import androidx.appcompat.app.i_2;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepository;
import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationViewModel;
import e.c.d_2;
import g.a.a_2;

/**
 * Yields a ConfirmationViewModel. The confirmationModule field supplies the
 * ReservationConfirmationRepository and the session field supplies the ResourceProvider.
 */
public final class ConfirmationNavigatorFactory implements d_2<ConfirmationViewModel> {
  private final a_2<i_2> activity;

  private final a_2<ReservationConfirmationRepository> confirmationModule;

  private final a_2<ResourceProvider> session;

  public ConfirmationNavigatorFactory(a_2<i_2> activity,
      a_2<ReservationConfirmationRepository> confirmationModule, a_2<ResourceProvider> session) {
    this.activity = activity;
    this.confirmationModule = confirmationModule;
    this.session = session;
  }

  public static ConfirmationNavigatorFactory create(a_2<i_2> activity,
      a_2<ReservationConfirmationRepository> confirmationModule, a_2<ResourceProvider> session) {
    return new ConfirmationNavigatorFactory(activity, confirmationModule, session);
  }

  /**
   * Argument order must match provideConfirmationViewModel: the activity, then the repository,
   * then the ResourceProvider.
   */
  public static ConfirmationViewModel provideConfirmationNavigator(i_2 activity,
      ReservationConfirmationRepository confirmationModule, ResourceProvider session) {
    return f(ConfirmationProviders.provideConfirmationViewModel(activity, confirmationModule, session));
  }

  @Override
  public ConfirmationViewModel get() {
    // All three providers are read on every call, so each get() may see fresh dependencies.
    return provideConfirmationNavigator(activity.get(), confirmationModule.get(), session.get());
  }
}
