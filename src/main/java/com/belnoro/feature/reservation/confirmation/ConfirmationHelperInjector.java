/*
 * Stores the given QrCodeViewModel in the viewModel field of a QrCodeDialogFragment.
 */
package com.belnoro.feature.reservation.confirmation;

public final class ConfirmationHelperInjector {
  public static void injectHelper(QrCodeDialogFragment instance, QrCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
