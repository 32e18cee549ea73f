package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.market.binding.DealsFilterBinding;

public final class CategoryFilterProviderFactory implements e.c.d_2<DealsFilterBinding> {
  private final javax.inject.Provider<i_2> activityProvider;

  public CategoryFilterProviderFactory(javax.inject.Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static CategoryFilterProviderFactory create(javax.inject.Provider<i_2> activityProvider) {
    return new CategoryFilterProviderFactory(activityProvider);
  }

  public static DealsFilterBinding provideCategoryFilterViewModel(i_2 activity) {
    return e.c.g_2.f(CategoryDealListFilterModule.createBinding(activity));
  }

  /**
   * Each call takes the current activity from activityProvider and has the module build a binding
   * from it. Nothing is kept in this factory.
   */
  @Override
  public DealsFilterBinding get() {
    return provideCategoryFilterViewModel(activityProvider.get());
  }
}
