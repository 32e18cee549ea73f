package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository;
import com.belnoro.market.feature.dealslist.filter.FilterViewModel;
import com.belnoro.market.feature.dealslist.list.DealListFilters;

public final class CategoryFilterSectionFactory implements e.c.d_2<FilterViewModel> {
  private final javax.inject.Provider<i_2> activityProvider;

  private final javax.inject.Provider<DealListFilterRepository> filterProvider;

  private final javax.inject.Provider<ResourceProvider> userProvider;

  private final javax.inject.Provider<DealListFilters> dealListFiltersProvider;

  public CategoryFilterSectionFactory(javax.inject.Provider<i_2> activityProvider,
      javax.inject.Provider<DealListFilterRepository> filterProvider, javax.inject.Provider<ResourceProvider> userProvider,
      javax.inject.Provider<DealListFilters> dealListFiltersProvider) {
    this.activityProvider = activityProvider;
    this.filterProvider = filterProvider;
    this.userProvider = userProvider;
    this.dealListFiltersProvider = dealListFiltersProvider;
  }

  public static CategoryFilterSectionFactory create(javax.inject.Provider<i_2> activityProvider,
      javax.inject.Provider<DealListFilterRepository> filterProvider, javax.inject.Provider<ResourceProvider> userProvider,
      javax.inject.Provider<DealListFilters> dealListFiltersProvider) {
    return new CategoryFilterSectionFactory(activityProvider, filterProvider, userProvider, dealListFiltersProvider);
  }

  /**
   * The module gets the repository and filters already resolved, but gets the ResourceProvider
   * holder as it is.
   */
  public static FilterViewModel provideFilterSection(i_2 activity,
      DealListFilterRepository filter, javax.inject.Provider<ResourceProvider> user,
      DealListFilters dealListFilters) {
    return e.c.g_2.f(CategoryDealListFilterModule.createViewModel(activity, filter, user, dealListFilters));
  }

  @Override
  public FilterViewModel get() {
    // As in the repository factory, userProvider goes to the module unresolved. The activity,
    // repository and filters are fetched on every call. Each FilterViewModel is therefore built
    // from whatever filterProvider yields at that moment.
    return provideFilterSection(activityProvider.get(), filterProvider.get(), userProvider, dealListFiltersProvider.get());
  }
}
