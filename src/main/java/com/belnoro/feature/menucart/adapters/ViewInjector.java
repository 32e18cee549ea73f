/*
 * Static field-injection helpers for TakeAwayMenuCategoryFragment. Both store the Provider itself
 * in the fragment's binder and binding fields, so nothing is resolved until get() is called on
 * them.
 */
package com.belnoro.feature.menucart.adapters;

import com.belnoro.binding.RecyclerListBinding;
import javax.inject.Provider;

public final class ViewInjector {
  public static void injectPresenter(TakeAwayMenuCategoryFragment instance,
      Provider<CategoryBinder> presenter) {
    instance.binder = presenter;
  }

  public static void injectBinding(TakeAwayMenuCategoryFragment instance,
      Provider<RecyclerListBinding> binding) {
    instance.binding = binding;
  }
}
