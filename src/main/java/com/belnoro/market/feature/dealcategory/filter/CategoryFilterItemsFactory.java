/*
 * Supplies the ScreenBinder that carries the filter screen's list of DealListFilterItem, built by
 * the static createScreenStateBinder from the activity, a DealsFilterBinding and a
 * DealListFilterRepository. When get() runs it resolves all three providers first, so building the
 * binder also triggers building the binding and the repository unless those providers cache them.
 * The static provideFilterItems takes ready values instead. In both paths a null from the module
 * raises a NullPointerException.
 */
package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.DealsFilterBinding;
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem;
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository;

import java.util.List;

public final class CategoryFilterItemsFactory implements dagger.internal.Factory<ScreenBinder<List<DealListFilterItem>>> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<DealsFilterBinding> bindingProvider;

  /**
   * Yields a DealListFilterRepository, the same type CategoryDealListFilterProviderFactory
   * produces.
   */
  private final javax.inject.Provider<DealListFilterRepository> filterProvider;

  public CategoryFilterItemsFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DealsFilterBinding> bindingProvider,
      javax.inject.Provider<DealListFilterRepository> filterProvider) {
    this.activityProvider = activityProvider;
    this.bindingProvider = bindingProvider;
    this.filterProvider = filterProvider;
  }

  public static CategoryFilterItemsFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DealsFilterBinding> bindingProvider,
      javax.inject.Provider<DealListFilterRepository> filterProvider) {
    return new CategoryFilterItemsFactory(activityProvider, bindingProvider, filterProvider);
  }

  @Override
  public ScreenBinder<List<DealListFilterItem>> get() {
    // Resolution order is activity, binding, repository, matching the argument order of
    // provideFilterItems.
    return provideFilterItems(activityProvider.get(), bindingProvider.get(), filterProvider.get());
  }

  public static ScreenBinder<List<DealListFilterItem>> provideFilterItems(AppCompatActivity activity,
      DealsFilterBinding binding, DealListFilterRepository filter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDealListFilterModule.createScreenStateBinder(activity, binding, filter));
  }
}
