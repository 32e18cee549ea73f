/*
 * Supplies a FilterCuisineListViewModel for Dagger from the activity, a
 * FilterListCuisineRepositoryImpl and a ResourceProvider, delegating to
 * FilterListFactory.createViewModel. get resolves the three providers in that order.
 * CuisinePresenterFactory and FilterCuisineListPresenterFactory take this
 * FilterCuisineListViewModel type as a dependency.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.searchresult.filters.list.injection.FilterListCuisineRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationListPresenterFactory implements Factory<FilterCuisineListViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Named lookupProvider, it supplies the FilterListCuisineRepositoryImpl handed to
   * createViewModel as its second argument.
   */
  private final Provider<FilterListCuisineRepositoryImpl> lookupProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LocationListPresenterFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListCuisineRepositoryImpl> lookupProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.activityProvider = activityProvider;
    this.lookupProvider = lookupProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilterCuisineListViewModel get() {
    // All three values are fetched on each call; the resulting view model is not kept here.
    return provide(
        activityProvider.get(),
        lookupProvider.get(),
        resourceProvider.get());
  }

  public static LocationListPresenterFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListCuisineRepositoryImpl> lookupProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LocationListPresenterFactory(activityProvider, lookupProvider, resourceProvider);
  }

  /** Proxies {@link FilterListFactory#createViewModel(AppCompatActivity,FilterListCuisineRepositoryImpl,ResourceProvider)}. */
  public static FilterCuisineListViewModel provide(AppCompatActivity activity,
      FilterListCuisineRepositoryImpl lookup, ResourceProvider resources) {
    // The result of FilterListFactory.createViewModel passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterListFactory.createViewModel(activity, lookup, resources));
  }
}
