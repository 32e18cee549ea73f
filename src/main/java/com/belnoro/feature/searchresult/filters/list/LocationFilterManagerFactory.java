/*
 * Supplies a FilterListBinding2 for Dagger by passing the activity from activityProvider to
 * FilterListFactory2.createBinding, with a null result rejected. FilterListResultFactory,
 * LocationListResultFactory and LocationPresenterFactory each depend on this FilterListBinding2
 * type. Nothing is cached, so every get call resolves the activity and calls createBinding again.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.FilterListBinding2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationFilterManagerFactory
    implements Factory<FilterListBinding2> {
  private final Provider<AppCompatActivity> activityProvider;

  public LocationFilterManagerFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterListBinding2 get() {
    return provide(activityProvider.get());
  }

  public static LocationFilterManagerFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new LocationFilterManagerFactory(activityProvider);
  }

  /** Proxies {@link FilterListFactory2#createBinding(AppCompatActivity)}. */
  public static FilterListBinding2 provide(AppCompatActivity activity) {
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.searchresult.filters.list.FilterListFactory2.createBinding(activity));
  }
}
