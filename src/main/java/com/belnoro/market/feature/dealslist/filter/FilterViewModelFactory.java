package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.dealslist.list.DealListFilters;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies FilterViewModel through DealListFilterKt.createViewModel. Here presenterProvider yields
 * the DealListFilterRepository, not a presenter.
 */
public final class FilterViewModelFactory implements d_2<FilterViewModel> {
  private final a_2<i_2> activityProvider;

  private final a_2<DealListFilterRepository> presenterProvider;

  private final a_2<ResourceProvider> localeProvider;

  private final a_2<DealListFilters> filtersProvider;

  public FilterViewModelFactory(a_2<i_2> activityProvider,
      a_2<DealListFilterRepository> presenterProvider,
      a_2<ResourceProvider> localeProvider, a_2<DealListFilters> filtersProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.localeProvider = localeProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public FilterViewModel get() {
    // localeProvider is passed through unresolved while the other three are resolved now. This
    // leaves the view model to fetch the ResourceProvider itself.
    return proxyProvideViewModel(activityProvider.get(), presenterProvider.get(), localeProvider, filtersProvider.get());
  }

  public static FilterViewModelFactory create(a_2<i_2> activityProvider,
      a_2<DealListFilterRepository> presenterProvider,
      a_2<ResourceProvider> localeProvider, a_2<DealListFilters> filtersProvider) {
    return new FilterViewModelFactory(activityProvider, presenterProvider, localeProvider, filtersProvider);
  }

  public static FilterViewModel proxyProvideViewModel(i_2 activity,
      DealListFilterRepository presenter,
      a_2<ResourceProvider> locale, DealListFilters filters) {
    return g_2.f(DealListFilterKt.createViewModel(activity, presenter, locale, filters));
  }
}
