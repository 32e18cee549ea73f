package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.market.binding.DealsFilterBinding;

import e.c.d_2;

import g.a.a_2;

/**
 * Builds FilterListViewImpl with new, so every get() returns a fresh instance.
 */
public final class FilterAdapterFactory implements d_2<FilterListViewImpl> {
  private final a_2<i_2> activityProvider;

  /**
   * repositoryProvider yields the layout binding and dataSourceProvider yields the
   * FilterViewModel. Both follow the activity in the constructor call.
   */
  private final a_2<DealsFilterBinding> repositoryProvider;

  private final a_2<FilterViewModel> dataSourceProvider;

  public FilterAdapterFactory(a_2<i_2> activityProvider,
      a_2<DealsFilterBinding> repositoryProvider,
      a_2<FilterViewModel> dataSourceProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilterListViewImpl get() {
    return proxyNewAdapter(activityProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }

  public static FilterAdapterFactory create(a_2<i_2> activityProvider,
      a_2<DealsFilterBinding> repositoryProvider,
      a_2<FilterViewModel> dataSourceProvider) {
    return new FilterAdapterFactory(activityProvider, repositoryProvider, dataSourceProvider);
  }

  public static FilterListViewImpl proxyNewAdapter(i_2 activity,
      DealsFilterBinding repository, FilterViewModel dataSource) {
    return new FilterListViewImpl(activity, repository, dataSource);
  }
}
