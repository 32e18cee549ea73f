/*
 * Supplies FilterViewModel2 objects for dependency injection. It takes a Fragment, a
 * FilterRepository and a ResourceProvider from their providers and hands them to
 * SearchResultMapModule.createFilterViewModel. get() and the static newFilterViewModel follow the
 * same path, so code that already holds the three objects can skip the providers.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.searchresult.filters.FilterRepository;
import com.belnoro.feature.searchresult.filters.FilterViewModel2;

@SuppressWarnings("All")
public final  class FilterSetFactory implements dagger.internal.Factory<FilterViewModel2> {
  /**
   * These fields hold providers, not values, so nothing is looked up when the factory is built and
   * every get() call asks all three again.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<FilterRepository> filterRepository;

  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  public FilterSetFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<FilterRepository> filterRepository,
      javax.inject.Provider<ResourceProvider> resourceProvider) {
    this.fragment = fragment;
    this.filterRepository = filterRepository;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilterViewModel2 get() {
    // Values are fetched in the order fragment, repository, resources; if one provider throws, the
    // later ones are not asked and the module is never reached.
    return newFilterViewModel(fragment.get(), filterRepository.get(), resourceProvider.get());
  }

  public static FilterSetFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<FilterRepository> filterRepository,
      javax.inject.Provider<ResourceProvider> resourceProvider) {
    // create() is only a static form of the constructor and keeps no shared instance, so each call
    // gives a new factory.
    return new FilterSetFactory(fragment, filterRepository, resourceProvider);
  }

  public static FilterViewModel2 newFilterViewModel(Fragment fragment,
      FilterRepository filterRepository, ResourceProvider resourceProvider) {
    // The module result passes through Preconditions.checkNotNullFromProvides, as in the other module-backed factories.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createFilterViewModel(fragment, filterRepository, resourceProvider));
  }
}
