package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.market.binding.DealsFilterBinding;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the DealsFilterBinding by calling bindLayout on the activity from activityProvider.
 * bindLayout runs again on each get().
 */
public final class FilterRepositoryFactory implements d_2<DealsFilterBinding> {
  private final a_2<i_2> activityProvider;

  public FilterRepositoryFactory(a_2<i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DealsFilterBinding get() {
    return proxyProvideRepository(activityProvider.get());
  }

  public static FilterRepositoryFactory create(a_2<i_2> activityProvider) {
    return new FilterRepositoryFactory(activityProvider);
  }

  public static DealsFilterBinding proxyProvideRepository(i_2 activity) {
    return g_2.f(DealListFilterKt.bindLayout(activity));
  }
}
