package com.belnoro.feature.simplepicker;

import android.view.ViewGroup;

/**
 * Asks SimplePickerFactory for the fragment's container on every get(). The result is not kept
 * here.
 */
public final class ContainerViewFactory implements e.c.d_2<ViewGroup> {
  private final g.a.a_2<PickerDialogFragment> moduleProvider;

  public ContainerViewFactory(g.a.a_2<PickerDialogFragment> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ContainerViewFactory create(g.a.a_2<PickerDialogFragment> moduleProvider) {
    return new ContainerViewFactory(moduleProvider);
  }

  public static ViewGroup provideContainerView(PickerDialogFragment fragment) {
    return SimplePickerFactory.getContainer(fragment);
  }

  @Override
  public ViewGroup get() {
    return provideContainerView(moduleProvider.get());
  }
}
