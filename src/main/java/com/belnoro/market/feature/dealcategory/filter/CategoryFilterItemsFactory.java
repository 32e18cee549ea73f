package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.injection.auth.ScreenBinder;
import com.belnoro.market.binding.DealsFilterBinding;
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem;
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository;

import java.util.List;

public final class CategoryFilterItemsFactory implements dagger.internal.Factory<ScreenBinder<List<DealListFilterItem>>> {
  /**
   * The caller must supply the binding and the repository. The module then builds the screen
   * binder for the given activity.
   */
  public static ScreenBinder<List<DealListFilterItem>> provideFilterItems(AppCompatActivity activity,
      DealsFilterBinding binding, DealListFilterRepository filter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDealListFilterModule.createScreenStateBinder(activity, binding, filter));
  }
}
