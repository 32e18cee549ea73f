package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.market.feature.dealslist.list.DealListFilters;

public final class DealListFiltersFactory implements e.c.d_2<DealListFilters> {
  private final javax.inject.Provider<i_2> activityProvider;

  public DealListFiltersFactory(javax.inject.Provider<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static DealListFiltersFactory create(javax.inject.Provider<i_2> activityProvider) {
    return new DealListFiltersFactory(activityProvider);
  }

  public static DealListFilters provideDealListFilters(i_2 activity) {
    return e.c.g_2.f(CategoryDealListFilterModule.getFilters(activity));
  }

  /**
   * The filters are read from the activity that activityProvider yields at call time. Calls made
   * with different activities can give different filters.
   */
  @Override
  public DealListFilters get() {
    return provideDealListFilters(activityProvider.get());
  }
}
