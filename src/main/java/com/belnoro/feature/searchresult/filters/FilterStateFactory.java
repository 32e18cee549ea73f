/*
 * Supplies a FilterViewModel2 for Dagger by resolving the activity, a FilterRepository and a
 * ResourceProvider and passing them to FilterFactory.createViewModel. A null result from
 * createViewModel makes Preconditions.checkNotNullFromProvides throw instead of being returned.
 * The FilterRepository it needs is the type FilterPresenterFactory produces.
 */
package com.belnoro.feature.searchresult.filters;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.core.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterStateFactory implements Factory<FilterViewModel2> {
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Named presenterProvider, it yields the FilterRepository that becomes createViewModel's second
   * argument.
   */
  private final Provider<FilterRepository> presenterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FilterStateFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterRepository> presenterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FilterViewModel2 get() {
    // The resolution order is activity, repository, resources, matching createViewModel's
    // parameter order.
    return provide(
        activityProvider.get(),
        presenterProvider.get(),
        resourceProvider.get());
  }

  public static FilterStateFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterRepository> presenterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FilterStateFactory(activityProvider, presenterProvider, resourceProvider);
  }

  /** Proxies {@link FilterFactory#createViewModel(AppCompatActivity,FilterRepository,ResourceProvider)}. */
  public static FilterViewModel2 provide(AppCompatActivity activity, FilterRepository presenter, ResourceProvider resources) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterFactory.createViewModel(activity, presenter, resources));
  }
}
