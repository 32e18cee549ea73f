/*
 * Assigns the three binders of ReservationConfirmationActivity: the ReservationConfirmationBinder
 * goes to binder, the qrcode ConfirmationBinder to qrCodesBinder, and a ScreenBinder over a single
 * ReservationInfoItem to screenStateBinder. Each call simply overwrites its field.
 */
package com.belnoro.feature.reservation.confirmation;

import com.belnoro.core.feature.reservation.ReservationInfoItem;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.feature.reservation.confirmation.qrcode.ConfirmationBinder;

public final class ReservationConfirmationMembersInjector {
  public static void injectPresenter(ReservationConfirmationActivity instance,
      ReservationConfirmationBinder binder) {
    instance.binder = binder;
  }

  public static void injectViewModel(ReservationConfirmationActivity instance,
      ConfirmationBinder qrCodesBinder) {
    instance.qrCodesBinder = qrCodesBinder;
  }

  public static void injectInfoHolder(ReservationConfirmationActivity instance,
      ScreenBinder<ReservationInfoItem> screenStateBinder) {
    instance.screenStateBinder = screenStateBinder;
  }
}
