/*
 * Supplies a FilterListBinding for Dagger by passing the activity from activityProvider to
 * FilterListFactory.inflateBinding, with a null result rejected by
 * Preconditions.checkNotNullFromProvides. The FilterListBinding it yields is the type that
 * CuisineListResultFactory, CuisinePresenterFactory and FilterCuisineListPresenterFactory each
 * take as a dependency.
 */
package com.belnoro.feature.searchresult.filters.list;

import androidx.appcompat.app.AppCompatActivity;
import com.belnoro.binding.FilterListBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CuisineRepositoryFactory implements Factory<FilterListBinding> {
  private final Provider<AppCompatActivity> activityProvider;

  public CuisineRepositoryFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FilterListBinding get() {
    return provide(activityProvider.get());
  }

  public static CuisineRepositoryFactory create(Provider<AppCompatActivity> activityProvider) {
    return new CuisineRepositoryFactory(activityProvider);
  }

  /** Proxies {@link FilterListFactory#inflateBinding(AppCompatActivity)}. */
  public static FilterListBinding provide(AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterListFactory.inflateBinding(activity));
  }
}
