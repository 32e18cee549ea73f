/*
 * Supplies a FilterListRenderer for Dagger from the activity, a FilterListBinding2 and a
 * FilterLocationListViewModel, delegating to FilterListFactory2.createRenderer. get resolves the
 * three providers left to right in that order. The FilterListRenderer it yields is the type
 * LocationPresenterFactory takes as its second dependency, and the view model it needs is the type
 * LocationStateFactory produces.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.FilterListBinding2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationListResultFactory implements Factory<FilterListRenderer> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Named repositoryProvider, it yields the FilterListBinding2, the type
   * LocationFilterManagerFactory produces.
   */
  private final Provider<FilterListBinding2> repositoryProvider;

  /**
   * Both this factory and LocationPresenterFactory take a FilterLocationListViewModel provider.
   */
  private final Provider<FilterLocationListViewModel> stateProvider;

  public LocationListResultFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding2> repositoryProvider,
      Provider<FilterLocationListViewModel> stateProvider) {
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public FilterListRenderer get() {
    return provide(
        activityProvider.get(),
        repositoryProvider.get(),
        stateProvider.get());
  }

  public static LocationListResultFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterListBinding2> repositoryProvider,
      Provider<FilterLocationListViewModel> stateProvider) {
    return new LocationListResultFactory(activityProvider, repositoryProvider, stateProvider);
  }

  /** Proxies {@link FilterListFactory2#createRenderer(AppCompatActivity,FilterListBinding2,FilterLocationListViewModel)}. */
  public static FilterListRenderer provide(AppCompatActivity activity, FilterListBinding2 repository,
      FilterLocationListViewModel state) {
    // The result of FilterListFactory2.createRenderer passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.searchresult.filters.list.FilterListFactory2.createRenderer(activity, repository, state));
  }
}
