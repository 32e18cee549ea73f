/*
 * Implements Dagger's Factory for SearchFilterBinding. get pulls an AppCompatActivity from
 * activityProvider and passes it to the static provide, which delegates to
 * FilterFactory.inflateBinding and rejects a null result. Nothing is cached here, so each get call
 * invokes inflateBinding again.
 */
package com.belnoro.feature.searchresult.filters;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.SearchFilterBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the SearchFilterBinding that FilterFactory.inflateBinding builds from the activity.
 */
public final class FilterManagerFactory implements Factory<SearchFilterBinding> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterManagerFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchFilterBinding get() {
    // The activity is fetched on every call, not stored at construction.
    return provide(activityProvider.get());
  }

  public static FilterManagerFactory create(Provider<AppCompatActivity> activityProvider) {
    return new FilterManagerFactory(activityProvider);
  }

  /** Proxies {@link FilterFactory#inflateBinding(AppCompatActivity)}. */
  public static SearchFilterBinding provide(AppCompatActivity activity) {
    // The binding passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterFactory.inflateBinding(activity));
  }
}
