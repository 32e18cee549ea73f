/*
 * Sets the filter activity's dependencies by writing straight into its fields, which must be
 * visible from this package. Each method sets one independent field, so they can run in any order.
 */
package com.belnoro.market.feature.dealcategory.filter;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.DealsFilterBinding;
import com.belnoro.market.feature.dealslist.filter.DealListFilterBinder;
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem;

import java.util.List;

public final class CategoryDealListFilterActivityInjector {
  public static void injectFilterView(CategoryDealListFilterActivity instance,
      DealListFilterBinder binder) {
    instance.binder = binder;
  }

  /**
   * Stores the provider itself rather than a value, so the activity obtains a DealsFilterBinding
   * only when it calls get() on it.
   */
  public static void injectViewModel(CategoryDealListFilterActivity instance,
      javax.inject.Provider<DealsFilterBinding> bindings) {
    instance.bindings = bindings;
  }

  public static void injectFilterItems(CategoryDealListFilterActivity instance,
      ScreenBinder<List<DealListFilterItem>> screenStateBinder) {
    instance.screenStateBinder = screenStateBinder;
  }
}
