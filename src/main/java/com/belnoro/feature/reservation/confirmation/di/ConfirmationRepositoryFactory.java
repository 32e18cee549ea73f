/*
 * Creates the ShareDialogViewModel for a ShareBottomSheetFragment by calling provideViewModel on a
 * ConfirmationFragmentProvider instance. It mirrors ConfirmationInteractorFactory, which calls
 * provideView on the same module type with the same fragment type. Both share-sheet objects
 * therefore come from one kind of module and fragment pair. get() resolves the fragment again each
 * time.
 */
package com.belnoro.feature.reservation.confirmation.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.belnoro.feature.reservation.confirmation.ShareBottomSheetFragment;
import com.belnoro.feature.reservation.confirmation.ShareDialogViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationRepositoryFactory implements Factory<ShareDialogViewModel> {
  private final ConfirmationFragmentProvider module;

  private final Provider<ShareBottomSheetFragment> source;

  public ConfirmationRepositoryFactory(ConfirmationFragmentProvider module,
      Provider<ShareBottomSheetFragment> source) {
    this.module = module;
    this.source = source;
  }

  public static ConfirmationRepositoryFactory create(ConfirmationFragmentProvider module,
      Provider<ShareBottomSheetFragment> source) {
    return new ConfirmationRepositoryFactory(module, source);
  }

  public static ShareDialogViewModel provideConfirmationRepository(
      ConfirmationFragmentProvider module, ShareBottomSheetFragment source) {
    // If provideViewModel returns a null view model, this throws NullPointerException.
    return checkNotNullFromProvides(module.provideViewModel(source));
  }

  @Override
  public ShareDialogViewModel get() {
    return provideConfirmationRepository(module, source.get());
  }
}
