/*
 * Supplies the ViewGroup for a TakeAwayMenuCategoryFragment by passing the resolved fragment to
 * CategoryFragmentHelper.getContainer.
 */
package com.belnoro.feature.menucart.adapters;

import android.view.ViewGroup;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewGroupFactory implements Factory<ViewGroup> {
  private final Provider<TakeAwayMenuCategoryFragment> holderProvider;

  public ViewGroupFactory(Provider<TakeAwayMenuCategoryFragment> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public ViewGroup get() {
    return provideViewGroup(holderProvider.get());
  }

  public static ViewGroupFactory create(Provider<TakeAwayMenuCategoryFragment> holderProvider) {
    return new ViewGroupFactory(holderProvider);
  }

  /**
   * The helper's result is returned as-is with no null check, unlike the binding factory in this
   * package.
   */
  public static ViewGroup provideViewGroup(TakeAwayMenuCategoryFragment holder) {
    return CategoryFragmentHelper.getContainer(holder);
  }
}
