/*
 * Stores providers rather than built objects into a PickerDialogFragment's binder and binding
 * fields. These calls therefore create no PickerBinder or PickerView; objects appear only when
 * something calls get() on the stored provider.
 */
package com.belnoro.feature.simplepicker;

import com.belnoro.binding.PickerView;

public final class SimplePickerInjector {
  public static void injectViewModelProvider(PickerDialogFragment instance,
      javax.inject.Provider<PickerBinder> binderProvider) {
    instance.binder = binderProvider;
  }

  public static void injectViewProvider(PickerDialogFragment instance,
      javax.inject.Provider<PickerView> bindingProvider) {
    instance.binding = bindingProvider;
  }
}
