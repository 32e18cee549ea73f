/*
 * Supplies an ActivityFilterRouter for Dagger by constructing one directly around the
 * AppCompatActivity that activityProvider returns.
 */
package com.belnoro.feature.searchresult.filters;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterSectionFactory implements Factory<ActivityFilterRouter> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterSectionFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityFilterRouter get() {
    return provide(activityProvider.get());
  }

  public static FilterSectionFactory create(Provider<AppCompatActivity> activityProvider) {
    return new FilterSectionFactory(activityProvider);
  }

  /** Creates a new {@link ActivityFilterRouter}. */
  public static ActivityFilterRouter provide(AppCompatActivity activity) {
    // A new router is built on every call, and unlike the proxying factories its result is not
    // passed through a null check.
    return new ActivityFilterRouter(activity);
  }
}
