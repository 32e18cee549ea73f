/*
 * Supplies DealListFilters by calling the static DealListFilterModule.readFilters with the
 * activity from its provider, so no module instance is held. Each get call runs readFilters again,
 * and a null result throws a NullPointerException in checkNotNullFromProvides.
 */
package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.feature.dealslist.list.DealListFilters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealListFiltersFactory implements Factory<DealListFilters> {
  private final Provider<AppCompatActivity> activityProvider;

  public DealListFiltersFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DealListFilters get() {
    return proxyProvideFilters(activityProvider.get());
  }

  public static DealListFiltersFactory create(Provider<AppCompatActivity> activityProvider) {
    return new DealListFiltersFactory(activityProvider);
  }

  public static DealListFilters proxyProvideFilters(AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(DealListFilterModule.readFilters(activity));
  }
}
