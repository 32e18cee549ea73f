/*
 * Creates the FilterViewModel via the static createViewModel on CategoryDealListFilterModule. Its
 * inputs are the activity, the filter repository, a ResourceProvider source and the current
 * DealListFilters. As in CategoryDealListFilterProviderFactory, the ResourceProvider provider is
 * forwarded unresolved, while the other three are resolved when get() runs. This factory keeps
 * nothing between calls. Whether the repository and this view model see one DealListFilters object
 * therefore depends on the providers passed in.
 */
package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository;
import com.belnoro.market.feature.dealslist.filter.FilterViewModel;
import com.belnoro.market.feature.dealslist.list.DealListFilters;

public final class CategoryFilterSectionFactory implements dagger.internal.Factory<FilterViewModel> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<DealListFilterRepository> filterProvider;

  private final javax.inject.Provider<ResourceProvider> userProvider;

  private final javax.inject.Provider<DealListFilters> dealListFiltersProvider;

  public CategoryFilterSectionFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DealListFilterRepository> filterProvider, javax.inject.Provider<ResourceProvider> userProvider,
      javax.inject.Provider<DealListFilters> dealListFiltersProvider) {
    this.activityProvider = activityProvider;
    this.filterProvider = filterProvider;
    this.userProvider = userProvider;
    this.dealListFiltersProvider = dealListFiltersProvider;
  }

  public static CategoryFilterSectionFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DealListFilterRepository> filterProvider, javax.inject.Provider<ResourceProvider> userProvider,
      javax.inject.Provider<DealListFilters> dealListFiltersProvider) {
    return new CategoryFilterSectionFactory(activityProvider, filterProvider, userProvider, dealListFiltersProvider);
  }

  /**
   * The user argument is a provider, so callers hand over a source rather than a value. A null
   * result from createViewModel raises a NullPointerException.
   */
  public static FilterViewModel provideFilterSection(AppCompatActivity activity,
      DealListFilterRepository filter, javax.inject.Provider<ResourceProvider> user,
      DealListFilters dealListFilters) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDealListFilterModule.createViewModel(activity, filter, user, dealListFilters));
  }

  @Override
  public FilterViewModel get() {
    // userProvider is passed as is, while the other three providers are resolved here in argument
    // order.
    return provideFilterSection(activityProvider.get(), filterProvider.get(), userProvider, dealListFiltersProvider.get());
  }
}
