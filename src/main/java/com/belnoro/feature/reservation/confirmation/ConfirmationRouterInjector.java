/*
 * Assigns the dependencies of a ShareBottomSheetFragment: injectPresenter sets router to a
 * ShareRouter, and injectRouter sets viewModel to a ShareDialogViewModel.
 */
package com.belnoro.feature.reservation.confirmation;

public final class ConfirmationRouterInjector {
  public static void injectPresenter(ShareBottomSheetFragment instance, ShareRouter router) {
    instance.router = router;
  }

  public static void injectRouter(ShareBottomSheetFragment instance, ShareDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
