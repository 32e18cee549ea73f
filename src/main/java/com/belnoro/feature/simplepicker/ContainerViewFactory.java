/*
 * Supplies the picker's container ViewGroup by asking SimplePickerFactory.getContainer for it,
 * using the current PickerDialogFragment. ViewComponentFactory takes a ViewGroup of this type to
 * inflate the PickerView.
 */
package com.belnoro.feature.simplepicker;

import android.view.ViewGroup;

public final class ContainerViewFactory implements dagger.internal.Factory<ViewGroup> {
  private final javax.inject.Provider<PickerDialogFragment> moduleProvider;

  public ContainerViewFactory(javax.inject.Provider<PickerDialogFragment> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ContainerViewFactory create(javax.inject.Provider<PickerDialogFragment> moduleProvider) {
    return new ContainerViewFactory(moduleProvider);
  }

  /**
   * Returns getContainer's result with no null check, so a null container passes straight through
   * to whoever inflates into it.
   */
  public static ViewGroup provideContainerView(PickerDialogFragment fragment) {
    return SimplePickerFactory.getContainer(fragment);
  }

  @Override
  public ViewGroup get() {
    return provideContainerView(moduleProvider.get());
  }
}
