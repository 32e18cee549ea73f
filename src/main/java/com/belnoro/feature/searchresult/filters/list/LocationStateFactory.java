/*
 * Supplies a FilterLocationListViewModel for Dagger from the activity, a
 * FilterListLocationRepositoryImpl and a ResourceProvider by delegating to
 * FilterListFactory2.createViewModel, with a null result rejected. It mirrors
 * LocationListPresenterFactory, which builds a FilterCuisineListViewModel through
 * FilterListFactory.createViewModel from a FilterListCuisineRepositoryImpl; the two
 * createViewModel methods live in different classes and take different repository types.
 * LocationListResultFactory and LocationPresenterFactory each depend on its output.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.searchresult.filters.list.injection.FilterListLocationRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationStateFactory implements Factory<FilterLocationListViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the FilterListLocationRepositoryImpl passed as createViewModel's second argument.
   */
  private final Provider<FilterListLocationRepositoryImpl> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LocationStateFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListLocationRepositoryImpl> repositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilterLocationListViewModel get() {
    // Each call fetches all three dependencies again, in createViewModel's parameter order.
    return provide(
        activityProvider.get(),
        repositoryProvider.get(),
        resourceProvider.get());
  }

  public static LocationStateFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListLocationRepositoryImpl> repositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LocationStateFactory(activityProvider, repositoryProvider, resourceProvider);
  }

  /** Proxies {@link FilterListFactory2#createViewModel(AppCompatActivity,FilterListLocationRepositoryImpl,ResourceProvider)}. */
  public static FilterLocationListViewModel provide(AppCompatActivity activity,
      FilterListLocationRepositoryImpl repository, ResourceProvider resources) {
    // The result of FilterListFactory2.createViewModel passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.searchresult.filters.list.FilterListFactory2.createViewModel(activity, repository, resources));
  }
}
