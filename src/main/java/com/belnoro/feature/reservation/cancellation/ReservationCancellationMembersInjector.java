/*
 * Assigns two collaborators of ReservationCancellationActivity: a CancellationBinder goes to its
 * binder field, and the list ScreenBinder (the type CancellationAdapterProvider builds) goes to
 * screenStateBinder. Each method overwrites its field without checks.
 */
package com.belnoro.feature.reservation.cancellation;

import com.belnoro.coreui.injection.auth.ScreenBinder;

import java.util.List;

public final class ReservationCancellationMembersInjector {
  public static void injectPresenter(ReservationCancellationActivity instance,
      CancellationBinder binder) {
    instance.binder = binder;
  }

  public static void injectListHolder(ReservationCancellationActivity instance,
      ScreenBinder<List<CancellationReason>> screenStateBinder) {
    instance.screenStateBinder = screenStateBinder;
  }
}
