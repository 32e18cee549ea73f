package com.belnoro.feature.simplepicker;

import android.view.ViewGroup;

import com.belnoro.binding.PickerView;

/**
 * Passes the fragment and the container from containerProvider to
 * SimplePickerFactory.inflateBinding. Both are fetched afresh on each get(), fragment first.
 */
public final class ViewComponentFactory implements e.c.d_2<PickerView> {
  private final g.a.a_2<PickerDialogFragment> moduleProvider;

  private final g.a.a_2<ViewGroup> containerProvider;

  public ViewComponentFactory(g.a.a_2<PickerDialogFragment> moduleProvider,
      g.a.a_2<ViewGroup> containerProvider) {
    this.moduleProvider = moduleProvider;
    this.containerProvider = containerProvider;
  }

  public static ViewComponentFactory create(g.a.a_2<PickerDialogFragment> moduleProvider,
      g.a.a_2<ViewGroup> containerProvider) {
    return new ViewComponentFactory(moduleProvider, containerProvider);
  }

  public static PickerView provideView(PickerDialogFragment fragment, ViewGroup container) {
    return e.c.g_2.f(SimplePickerFactory.inflateBinding(fragment, container));
  }

  @Override
  public PickerView get() {
    return provideView(moduleProvider.get(), containerProvider.get());
  }
}
