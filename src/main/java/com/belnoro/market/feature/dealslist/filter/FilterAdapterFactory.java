/*
 * Supplies a FilterListViewImpl by calling its constructor with an activity, a DealsFilterBinding
 * and a FilterViewModel. It applies no null check, unlike the module-backed factories, because a
 * constructor call cannot yield null. Every get call builds a new instance.
 */
package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.binding.DealsFilterBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterAdapterFactory implements Factory<FilterListViewImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DealsFilterBinding> repositoryProvider;

  /**
   * Yields the FilterViewModel, the type FilterViewModelFactory produces, which becomes the third
   * constructor argument.
   */
  private final Provider<FilterViewModel> dataSourceProvider;

  public FilterAdapterFactory(Provider<AppCompatActivity> activityProvider,
      Provider<DealsFilterBinding> repositoryProvider,
      Provider<FilterViewModel> dataSourceProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilterListViewImpl get() {
    // The three providers are resolved in argument order: activity, binding, then view model.
    return proxyNewAdapter(activityProvider.get(), repositoryProvider.get(), dataSourceProvider.get());
  }

  public static FilterAdapterFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<DealsFilterBinding> repositoryProvider,
      Provider<FilterViewModel> dataSourceProvider) {
    return new FilterAdapterFactory(activityProvider, repositoryProvider, dataSourceProvider);
  }

  public static FilterListViewImpl proxyNewAdapter(AppCompatActivity activity,
      DealsFilterBinding repository, FilterViewModel dataSource) {
    return new FilterListViewImpl(activity, repository, dataSource);
  }
}
