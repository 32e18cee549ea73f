/*
 * Supplies a FilterResultRouter for Dagger by constructing one around the AppCompatActivity from
 * activityProvider, anew on each get call. Both FilterCuisineListPresenterFactory and
 * LocationPresenterFactory take a FilterResultRouter as a dependency.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterCuisineStateFactory implements Factory<FilterResultRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterCuisineStateFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterResultRouter get() {
    return provide(activityProvider.get());
  }

  public static FilterCuisineStateFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new FilterCuisineStateFactory(activityProvider);
  }

  /** Creates a new {@link FilterResultRouter}. */
  public static FilterResultRouter provide(AppCompatActivity activity) {
    return new FilterResultRouter(activity);
  }
}
