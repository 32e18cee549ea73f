/*
 * Supplies the PickerView by inflating it through SimplePickerFactory.inflateBinding into a
 * container ViewGroup taken from a second provider. On each get(), the fragment is fetched before
 * the container. A null binding from inflateBinding becomes a NullPointerException.
 */
package com.belnoro.feature.simplepicker;

import android.view.ViewGroup;

import com.belnoro.binding.PickerView;

public final class ViewComponentFactory implements dagger.internal.Factory<PickerView> {
  private final javax.inject.Provider<PickerDialogFragment> moduleProvider;

  private final javax.inject.Provider<ViewGroup> containerProvider;

  public ViewComponentFactory(javax.inject.Provider<PickerDialogFragment> moduleProvider,
      javax.inject.Provider<ViewGroup> containerProvider) {
    this.moduleProvider = moduleProvider;
    this.containerProvider = containerProvider;
  }

  public static ViewComponentFactory create(javax.inject.Provider<PickerDialogFragment> moduleProvider,
      javax.inject.Provider<ViewGroup> containerProvider) {
    return new ViewComponentFactory(moduleProvider, containerProvider);
  }

  /**
   * Static, so a component that already holds the fragment and container can inflate without
   * building this factory. Each call inflates again; nothing is remembered here.
   */
  public static PickerView provideView(PickerDialogFragment fragment, ViewGroup container) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SimplePickerFactory.inflateBinding(fragment, container));
  }

  @Override
  public PickerView get() {
    return provideView(moduleProvider.get(), containerProvider.get());
  }
}
