/*
 * Supplies a FilterListView for Dagger from the activity, a FilterListBinding and a
 * FilterCuisineListViewModel, delegating construction to FilterListFactory.createView. A null from
 * createView is rejected by Preconditions.checkNotNullFromProvides with a NullPointerException.
 * The FilterListView it yields is the type FilterCuisineListPresenterFactory takes as its second
 * dependency.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.FilterListBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CuisinePresenterFactory implements Factory<FilterListView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterListBinding> repositoryProvider;

  /**
   * Yields a FilterCuisineListViewModel, the type LocationListPresenterFactory produces.
   */
  private final Provider<FilterCuisineListViewModel> stateProvider;

  public CuisinePresenterFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding> repositoryProvider,
      Provider<FilterCuisineListViewModel> stateProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public FilterListView get() {
    // Arguments are resolved left to right, in createView's parameter order.
    return provide(
        activityProvider.get(),
        repositoryProvider.get(),
        stateProvider.get());
  }

  public static CuisinePresenterFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding> repositoryProvider,
      Provider<FilterCuisineListViewModel> stateProvider) {
    return new CuisinePresenterFactory(activityProvider, repositoryProvider, stateProvider);
  }

  /** Proxies {@link FilterListFactory#createView(AppCompatActivity,FilterListBinding,FilterCuisineListViewModel)}. */
  public static FilterListView provide(AppCompatActivity activity, FilterListBinding repository,
      FilterCuisineListViewModel state) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterListFactory.createView(activity, repository, state));
  }
}
