/*
 * Obtains a ShareRouter for a ShareBottomSheetFragment by calling provideView on a
 * ConfirmationFragmentProvider instance. The module object is fixed at construction, while the
 * fragment comes through a Provider and is resolved on each get(). ConfirmationRepositoryFactory
 * takes the same module and fragment types to build the share dialog's view model.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment;
import com.belnoro.feature.reservation.confirmation.ShareRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationInteractorFactory implements Factory<ShareRouter> {
  private final ConfirmationFragmentProvider module;

  private final Provider<ShareBottomSheetFragment> source;

  public ConfirmationInteractorFactory(ConfirmationFragmentProvider module,
      Provider<ShareBottomSheetFragment> source) {
    this.module = module;
    this.source = source;
  }

  public static ConfirmationInteractorFactory create(ConfirmationFragmentProvider module,
      Provider<ShareBottomSheetFragment> source) {
    return new ConfirmationInteractorFactory(module, source);
  }

  public static ShareRouter provideConfirmationInteractor(ConfirmationFragmentProvider module,
      ShareBottomSheetFragment source) {
    // If provideView returns a null ShareRouter, this throws NullPointerException.
    return checkNotNullFromProvides(module.provideView(source));
  }

  @Override
  public ShareRouter get() {
    return provideConfirmationInteractor(module, source.get());
  }
}
