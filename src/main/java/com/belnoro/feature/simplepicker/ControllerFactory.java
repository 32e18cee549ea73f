/*
 * Supplies the SharePickerValueViewModel that SimplePickerViewModelFactory expects for each
 * PickerBinder. It is obtained from SimplePickerFactory.provideViewModel for the current
 * PickerDialogFragment.
 */
package com.belnoro.feature.simplepicker;

public final class ControllerFactory implements dagger.internal.Factory<SharePickerValueViewModel> {
  private final javax.inject.Provider<PickerDialogFragment> moduleProvider;

  public ControllerFactory(javax.inject.Provider<PickerDialogFragment> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ControllerFactory create(javax.inject.Provider<PickerDialogFragment> moduleProvider) {
    return new ControllerFactory(moduleProvider);
  }

  public static SharePickerValueViewModel provideController(PickerDialogFragment fragment) {
    // A null from provideViewModel throws NullPointerException here, so a null controller never
    // reaches the binder.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SimplePickerFactory.provideViewModel(fragment));
  }

  @Override
  public SharePickerValueViewModel get() {
    return provideController(moduleProvider.get());
  }
}
