/*
 * Reads the DealListFilters from the activity through the static getFilters on
 * CategoryDealListFilterModule, rejecting a null result with a NullPointerException. Each get()
 * resolves the activity again and repeats the lookup, so the value follows whatever getFilters
 * returns for that activity at that moment.
 */
package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.feature.dealslist.list.DealListFilters;

public final class DealListFiltersFactory implements dagger.internal.Factory<DealListFilters> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public DealListFiltersFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static DealListFiltersFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new DealListFiltersFactory(activityProvider);
  }

  public static DealListFilters provideDealListFilters(AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDealListFilterModule.getFilters(activity));
  }

  @Override
  public DealListFilters get() {
    return provideDealListFilters(activityProvider.get());
  }
}
