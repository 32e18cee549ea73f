/*
 * Supplies the RecyclerListBinding for a TakeAwayMenuCategoryFragment by passing the fragment and
 * a ViewGroup to CategoryFragmentHelper.inflateBinding. get() resolves the fragment provider
 * before the ViewGroup provider on every call, so each call asks the helper for a binding again.
 */
package com.belnoro.feature.menucart.adapters;

import android.view.ViewGroup;
import com.belnoro.binding.RecyclerListBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BindingFactory implements Factory<RecyclerListBinding> {
  private final Provider<TakeAwayMenuCategoryFragment> holderProvider;

  private final Provider<ViewGroup> groupProvider;

  public BindingFactory(Provider<TakeAwayMenuCategoryFragment> holderProvider,
      Provider<ViewGroup> groupProvider) {
    this.holderProvider = holderProvider;
    this.groupProvider = groupProvider;
  }

  @Override
  public RecyclerListBinding get() {
    return provideBinding(holderProvider.get(), groupProvider.get());
  }

  public static BindingFactory create(Provider<TakeAwayMenuCategoryFragment> holderProvider,
      Provider<ViewGroup> groupProvider) {
    return new BindingFactory(holderProvider, groupProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the helper returns null, so no caller
   * receives a null binding.
   */
  public static RecyclerListBinding provideBinding(TakeAwayMenuCategoryFragment holder,
      ViewGroup group) {
    return Preconditions.checkNotNullFromProvides(CategoryFragmentHelper.inflateBinding(holder, group));
  }
}
