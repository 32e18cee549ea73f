/*
 * Creates the QrCodeViewModel for a QrCodeDialogFragment by calling provideViewModel on a
 * ReservationViewModelProvider module instance rather than on a static helper. The module is held
 * directly, while the fragment and the ResourceProvider sit behind Providers. get() resolves both
 * of those when it runs and passes them in that order.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.reservation.confirmation.QrCodeDialogFragment;
import com.belnoro.feature.reservation.confirmation.QrCodeViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationFlowFactory implements Factory<QrCodeViewModel> {
  /**
   * Kept as a plain reference because provideViewModel is an instance method, and the same module
   * object serves every get().
   */
  private final ReservationViewModelProvider module;

  private final Provider<QrCodeDialogFragment> presenter;

  private final Provider<ResourceProvider> session;

  public ConfirmationFlowFactory(ReservationViewModelProvider module,
      Provider<QrCodeDialogFragment> presenter, Provider<ResourceProvider> session) {
    this.module = module;
    this.presenter = presenter;
    this.session = session;
  }

  public static ConfirmationFlowFactory create(ReservationViewModelProvider module,
      Provider<QrCodeDialogFragment> presenter, Provider<ResourceProvider> session) {
    return new ConfirmationFlowFactory(module, presenter, session);
  }

  public static QrCodeViewModel provideConfirmationFlow(ReservationViewModelProvider module,
      QrCodeDialogFragment presenter, ResourceProvider session) {
    // Throws NullPointerException if provideViewModel returns null.
    return checkNotNullFromProvides(module.provideViewModel(presenter, session));
  }

  @Override
  public QrCodeViewModel get() {
    return provideConfirmationFlow(module, presenter.get(), session.get());
  }
}
