/*
 * Creates the DealsFilterBinding from the activity alone, via the static createBinding on
 * CategoryDealListFilterModule. Each get() resolves the activity and asks the module again, and a
 * null result is rejected with a NullPointerException. DealsFilterBinding is the same type that
 * CategoryFilterItemsFactory and the activity injector consume.
 */
package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.binding.DealsFilterBinding;

public final class CategoryFilterProviderFactory implements dagger.internal.Factory<DealsFilterBinding> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public CategoryFilterProviderFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static CategoryFilterProviderFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new CategoryFilterProviderFactory(activityProvider);
  }

  public static DealsFilterBinding provideCategoryFilterViewModel(AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDealListFilterModule.createBinding(activity));
  }

  @Override
  public DealsFilterBinding get() {
    return provideCategoryFilterViewModel(activityProvider.get());
  }
}
