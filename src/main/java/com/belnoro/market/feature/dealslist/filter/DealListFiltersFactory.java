package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.market.feature.dealslist.list.DealListFilters;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the DealListFilters that readFilters takes from the activity. Each get() reads them
 * again rather than reusing an earlier result.
 */
public final class DealListFiltersFactory implements d_2<DealListFilters> {
  private final a_2<i_2> activityProvider;

  public DealListFiltersFactory(a_2<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DealListFilters get() {
    return proxyProvideFilters(activityProvider.get());
  }

  public static DealListFiltersFactory create(a_2<i_2> activityProvider) {
    return new DealListFiltersFactory(activityProvider);
  }

  public static DealListFilters proxyProvideFilters(i_2 activity) {
    return g_2.f(DealListFilterKt.readFilters(activity));
  }
}
